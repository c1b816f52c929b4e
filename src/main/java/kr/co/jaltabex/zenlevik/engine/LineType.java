/*
 * Two line styles, kSimple and kDotted, with integer codes 0 and 1 taken from declaration order
 * and converted both ways for native calls.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum LineType {
  kSimple,
  kDotted;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Codes outside 0..1, such as 2 or -1, miss the fast path, fail the scan and throw
   * IllegalArgumentException.
   */
  public static LineType swigToEnum(int swigValue) {
    LineType[] swigValues = LineType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LineType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineType(LineType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Counter used only while the constants initialise; after kDotted it holds 2.
   */
  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
