/*
 * Lists native engine outcomes with their integer codes. kSuccess is fixed at 0, and each later
 * constant takes the previous code plus one, ending with kUnknown at 8.
 */
package kr.co.jaltabex.zenlevik.engine;

public enum ResultCode {
  kSuccess(0),
  kCanceled,
  kFailedResourceNotReady,
  kFailedEngineInternalError,
  kFailedFindPosture,
  kFailedWrongSwingDirection,
  kFailedWrongHandedId,
  kFailedAmbiguous8Step,
  kUnknown;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Converts a native code back to its constant; for example, 3 gives kFailedEngineInternalError
   * through the direct index check. Any code outside 0 to 8 throws IllegalArgumentException.
   */
  public static ResultCode swigToEnum(int swigValue) {
    ResultCode[] swigValues = ResultCode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ResultCode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ResultCode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ResultCode() {
    // Each constant without an explicit code takes the counter's value and then advances it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ResultCode(int swigValue) {
    this.swigValue = swigValue;
    // Setting next to swigValue+1 is what gives 1 to kCanceled, which is declared right after
    // kSuccess(0).
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ResultCode(ResultCode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  public static class SwigNext {
    private static int next = 0;
  }
}
