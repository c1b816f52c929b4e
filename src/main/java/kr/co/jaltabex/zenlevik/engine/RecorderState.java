/*
 * Five recorder states, kNone through kUnknown, coded 0 to 4 in declaration order for native
 * calls.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum RecorderState {
  kNone,
  kStart,
  kAddress,
  kEnd,
  kUnknown;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Every code here equals its position, so valid codes 0 to 4 hit the array fast path; anything
   * else, such as 5, falls to the scan and throws.
   */
  public static RecorderState swigToEnum(int swigValue) {
    RecorderState[] swigValues = RecorderState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RecorderState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RecorderState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RecorderState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RecorderState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RecorderState(RecorderState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Counter used only while the constants initialise; it ends at 5 after kUnknown.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
