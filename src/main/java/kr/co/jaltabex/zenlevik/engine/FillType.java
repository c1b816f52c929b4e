/*
 * Numbers kHollow as 0 and kFill as 1 for exchange with native code, and converts numbers back
 * through swigToEnum.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum FillType {
  kHollow,
  kFill;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * An unknown number such as 7 fails both the index check and the scan, then throws
   * IllegalArgumentException.
   */
  public static FillType swigToEnum(int swigValue) {
    FillType[] swigValues = FillType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (FillType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + FillType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private FillType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private FillType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private FillType(FillType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Fixed at construction, this is the number that native calls send and receive for each
   * constant.
   */
  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
