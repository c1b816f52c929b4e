/*
 * Enumerates group kinds, each paired with an int code that swigToEnum maps back to the constant;
 * every constant here uses the no-argument constructor, so codes run 0 to 7 in declaration order.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum SolleVelGroupType {
  kKinematicSequence,
  kSwingAxis,
  kCentroid,
  kAddress,
  kDownSwingTrajectory,
  kBackSwingTrajectory,
  kIxraTo,
  kUndefined;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the array index first, then scans every constant; for example, 3 hits kAddress directly,
   * while a code with no constant, such as 8, throws IllegalArgumentException.
   */
  public static SolleVelGroupType swigToEnum(int swigValue) {
    SolleVelGroupType[] swigValues = SolleVelGroupType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SolleVelGroupType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SolleVelGroupType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SolleVelGroupType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SolleVelGroupType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SolleVelGroupType(SolleVelGroupType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
