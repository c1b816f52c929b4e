/*
 * Maps the two priority constants to the ints the native layer uses. Each constant takes the next
 * counter value, so kSpeed is 0 and kAccuracy is 1.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum ExecutionPriority {
  kSpeed,
  kAccuracy;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path indexes by the value when position and value agree. Otherwise it scans all
   * constants, then throws IllegalArgumentException, for example for -1 or 2.
   */
  public static ExecutionPriority swigToEnum(int swigValue) {
    ExecutionPriority[] swigValues = ExecutionPriority.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ExecutionPriority swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ExecutionPriority.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ExecutionPriority() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * An explicit value also resets the counter, so a later constant declared without an argument
   * continues from that value plus one.
   */
  @SuppressWarnings("unused")
  private ExecutionPriority(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ExecutionPriority(ExecutionPriority swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
