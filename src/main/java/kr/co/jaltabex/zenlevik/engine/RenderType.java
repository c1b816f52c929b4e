/*
 * Maps render kinds to the integer codes used by the native engine. No constant sets an explicit
 * value, so the codes run from 0 to 4 in declaration order, from kLine to kNone.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum RenderType {
  kLine,
  kCircle,
  kDegree,
  kPoint,
  kNone;

  public final int swigValue() {
    return swigValue;
  }

  public static RenderType swigToEnum(int swigValue) {
    RenderType[] swigValues = RenderType.class.getEnumConstants();
    // Fast path: here each code equals its ordinal, so indexing the constants array succeeds. The
    // scan below covers code sets where that does not hold.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RenderType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unknown code, such as 5 or -1, throws instead of returning null.
    throw new IllegalArgumentException("No enum " + RenderType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RenderType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RenderType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RenderType(RenderType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the running counter outside the enum, because enum constructors may not read the enum's
   * own non-constant static fields.
   */
  public static class SwigNext {
    private static int next = 0;
  }
}
