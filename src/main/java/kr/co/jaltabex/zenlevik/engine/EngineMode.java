/*
 * Mirrors a native enum by giving each constant an int swigValue and mapping ints back to
 * constants through swigToEnum.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum EngineMode {
  kDeprecated,
  kStable,
  kExperimental;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the int as an array index first, then scans every constant. With kDeprecated at 0,
   * kStable at 1 and kExperimental at 2, the value 1 returns kStable directly, while 5 fails both
   * steps and throws IllegalArgumentException.
   */
  public static EngineMode swigToEnum(int swigValue) {
    EngineMode[] swigValues = EngineMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (EngineMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + EngineMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private EngineMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private EngineMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private EngineMode(EngineMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
