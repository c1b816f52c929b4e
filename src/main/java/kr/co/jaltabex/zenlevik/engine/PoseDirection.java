/*
 * Pose facing values with explicit codes kNone = -1, kFront = 0 and kSide = 1, matched against
 * native integers.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum PoseDirection {
  kNone(-1),
  kFront(0),
  kSide(1);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For -1, the >= 0 test skips the fast path and the scan finds kNone. For 0, array slot 0 holds
   * kNone, whose code -1 fails the match, so the scan finds kFront.
   */
  public static PoseDirection swigToEnum(int swigValue) {
    PoseDirection[] swigValues = PoseDirection.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PoseDirection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PoseDirection.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PoseDirection() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Used by all three constants; each sets the counter to its code plus one, leaving it at 2 after
   * kSide.
   */
  @SuppressWarnings("unused")
  private PoseDirection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PoseDirection(PoseDirection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
