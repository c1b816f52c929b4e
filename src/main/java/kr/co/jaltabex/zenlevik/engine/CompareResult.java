/*
 * Wraps a native comparison result made of a ResultCode and a float value. It uses the same
 * owned-address lifecycle as the other engine wrappers: delete frees the native object only when
 * swigCMemOwn is set, then zeroes the address.
 */
package kr.co.jaltabex.zenlevik.engine;

public class CompareResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CompareResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CompareResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CompareResult obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_CompareResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The enum is stored natively as its swigValue. A null argument throws NullPointerException
   * before any native call is made.
   */
  public void setResult_code(ResultCode value) {
    libGFEngine2DJNI.CompareResult_result_code_set(swigCPtr, this, value.swigValue());
  }

  /**
   * swigToEnum throws IllegalArgumentException if the native side holds a number that no
   * ResultCode constant carries.
   */
  public ResultCode getResult_code() {
    return ResultCode.swigToEnum(libGFEngine2DJNI.CompareResult_result_code_get(swigCPtr, this));
  }

  public void setValue(float value) {
    libGFEngine2DJNI.CompareResult_value_set(swigCPtr, this, value);
  }

  public float getValue() {
    return libGFEngine2DJNI.CompareResult_value_get(swigCPtr, this);
  }

  public CompareResult() {
    this(libGFEngine2DJNI.new_CompareResult(), true);
  }

}
