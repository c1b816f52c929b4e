/*
 * Maps native severity codes to Java constants and back by integer value, not by ordinal.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum SolleVelSeverity {
  kUnset(-1),  
  kBest(0),  
  kNotBad(1),  
  kWrong(3);

  public final int swigValue() {
    return swigValue;
  }

  public static SolleVelSeverity swigToEnum(int swigValue) {
    SolleVelSeverity[] swigValues = SolleVelSeverity.class.getEnumConstants();
    // The index shortcut only works when the constant at that ordinal has the same value. For 3 it
    // finds kWrong directly. For 0 it meets kUnset (-1), and for -1 the range check fails, so both
    // fall through to the linear scan. Unknown values throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SolleVelSeverity swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SolleVelSeverity.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SolleVelSeverity() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SolleVelSeverity(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SolleVelSeverity(SolleVelSeverity swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  /**
   * Integer code exchanged with native methods.
   */
  private final int swigValue;

  public static class SwigNext {
    private SwigNext() {}

    private static int next = 0;
  }
}
