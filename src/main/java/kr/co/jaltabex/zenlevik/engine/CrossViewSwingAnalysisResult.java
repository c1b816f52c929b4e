/*
 * Pairs a front ResultCode and a side ResultCode with a CrossViewRalleRel value in one native
 * record, using the same owned-address lifecycle as the other wrappers. Each code is stored
 * natively as its swigValue and read back through swigToEnum. A stored number that no constant
 * carries makes the getter throw IllegalArgumentException, and passing null to either code setter
 * throws NullPointerException.
 */
package kr.co.jaltabex.zenlevik.engine;

/**
 * Native result holding separate front and side codes plus a CrossViewRalleRel value.
 */
public class CrossViewSwingAnalysisResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CrossViewSwingAnalysisResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CrossViewSwingAnalysisResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CrossViewSwingAnalysisResult obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Frees the native record only if this wrapper owns it, then zeroes swigCPtr so that later calls
   * and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_CrossViewSwingAnalysisResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setResult_code_front(ResultCode value) {
    libGFEngine2DJNI.CrossViewSwingAnalysisResult_result_code_front_set(swigCPtr, this, value.swigValue());
  }

  public ResultCode getResult_code_front() {
    return ResultCode.swigToEnum(libGFEngine2DJNI.CrossViewSwingAnalysisResult_result_code_front_get(swigCPtr, this));
  }

  public void setResult_code_side(ResultCode value) {
    libGFEngine2DJNI.CrossViewSwingAnalysisResult_result_code_side_set(swigCPtr, this, value.swigValue());
  }

  public ResultCode getResult_code_side() {
    return ResultCode.swigToEnum(libGFEngine2DJNI.CrossViewSwingAnalysisResult_result_code_side_get(swigCPtr, this));
  }

  /**
   * Passes value's address, or 0 when value is null. The wrapper passed in keeps its own ownership
   * flag unchanged.
   */
  public void setValue(CrossViewRalleRel value) {
    libGFEngine2DJNI.CrossViewSwingAnalysisResult_value_set(swigCPtr, this, CrossViewRalleRel.getCPtr(value), value);
  }

  /**
   * A 0 address maps to null. Otherwise the result is a non-owning wrapper, so deleting it never
   * frees the stored value.
   */
  public CrossViewRalleRel getValue() {
    long cPtr = libGFEngine2DJNI.CrossViewSwingAnalysisResult_value_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CrossViewRalleRel(cPtr, false);
  }

  public CrossViewSwingAnalysisResult() {
    this(libGFEngine2DJNI.new_CrossViewSwingAnalysisResult(), true);
  }

}
