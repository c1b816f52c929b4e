/*
 * Wraps a native result that pairs a ResultCode with a RecorderState and a skeleton Guideline.
 * Codes cross the native boundary as ints and are turned back into enums with each type's
 * swigToEnum. The one-argument constructor supplies only the code.
 */
package kr.co.jaltabex.zenlevik.engine;

public class RecorderDetermineResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public RecorderDetermineResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecorderDetermineResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(RecorderDetermineResult obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_RecorderDetermineResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RecorderState recorder_state() {
    return RecorderState.swigToEnum(libGFEngine2DJNI.RecorderDetermineResult_recorder_state(swigCPtr, this));
  }

  /**
   * The Guideline wrapper is built non-owning (false), so deleting it never frees data held by
   * this result.
   */
  public Guideline skeleton_guideline() {
    return new Guideline(libGFEngine2DJNI.RecorderDetermineResult_skeleton_guideline(swigCPtr, this), false);
  }

  public ResultCode result_code() {
    return ResultCode.swigToEnum(libGFEngine2DJNI.RecorderDetermineResult_result_code(swigCPtr, this));
  }

  public RecorderDetermineResult(ResultCode code) {
    // Only the code is sent; state and guideline are left to the native constructor.
    this(libGFEngine2DJNI.new_RecorderDetermineResult__SWIG_0(code.swigValue()), true);
  }

  public RecorderDetermineResult(ResultCode code, RecorderState state, Guideline guideline) {
    // The guideline is passed by handle with getCPtr only, and no swigRelease is called on it.
    this(libGFEngine2DJNI.new_RecorderDetermineResult__SWIG_1(code.swigValue(), state.swigValue(), Guideline.getCPtr(guideline), guideline), true);
  }

}
