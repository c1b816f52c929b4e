/*
 * Names swing phases with native codes from kNone at -1 through kFinish at 7, so each code is one
 * less than its ordinal.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum StepId {
  kNone(-1),
  kAddress(0),
  kTakeAway(1),
  kBackSwing(2),
  kTop(3),
  kDownSwing(4),
  kImpact(5),
  kFollowThrough(6),
  kFinish(7);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 3 fails the direct check, since index 3 holds kBackSwing with code 2, and the
   * scan returns kTop. For -1, the index check is skipped and the scan finds kNone.
   */
  public static StepId swigToEnum(int swigValue) {
    StepId[] swigValues = StepId.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (StepId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + StepId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private StepId() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private StepId(int swigValue) {
    this.swigValue = swigValue;
    // Each explicit code resets the counter, so a later constant with no code would continue from
    // the last code plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private StepId(StepId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;
  }
}
