/*
 * Mirrors the native handedness integers. swigValue supplies the integer for native calls, and
 * swigToEnum maps a native integer back to a constant. Every constant has an explicit value, and
 * each one resets SwigNext.next to its value plus 1.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum HandedId {
  kNone(-1),
  kRightHanded(0),
  kLeftHanded(1);

  public final int swigValue() {
    return swigValue;
  }

  public static HandedId swigToEnum(int swigValue) {
    HandedId[] swigValues = HandedId.class.getEnumConstants();
    // With these values no index holds a matching value (index 0 holds -1, index 1 holds 0), so
    // every lookup uses the scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (HandedId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Any value outside -1, 0 and 1, e.g. 2, throws here.
    throw new IllegalArgumentException("No enum " + HandedId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private HandedId() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private HandedId(int swigValue) {
    this.swigValue = swigValue;
    // After kLeftHanded(1) the counter stands at 2.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private HandedId(HandedId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
