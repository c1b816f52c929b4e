/*
 * Wraps a native result object. It can be filled from a JSON string with Init, written back out
 * with ToJson or Print, reset with Clear, and have its problem and score parts read or replaced.
 * Reads return non-owning wrappers, while the no-argument constructor allocates an object that
 * this wrapper owns and frees in delete.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingSummaryResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SwingSummaryResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwingSummaryResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if not owned; otherwise ownership is dropped, so delete leaves the native object alive
   * and its address goes to the caller.
   */
  public static long swigRelease(SwingSummaryResult obj) {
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
        libGFEngine2DJNI.delete_SwingSummaryResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Init(String resultJson) {
    // Returns the native success flag for loading the JSON text.
    return libGFEngine2DJNI.SwingSummaryResult_Init(swigCPtr, this, resultJson);
  }

  public void Clear() {
    libGFEngine2DJNI.SwingSummaryResult_Clear(swigCPtr, this);
  }

  public void Print() {
    libGFEngine2DJNI.SwingSummaryResult_Print(swigCPtr, this);
  }

  public String ToJson() {
    return libGFEngine2DJNI.SwingSummaryResult_ToJson(swigCPtr, this);
  }

  public SolleVel swing_problem() {
      // Created with false, so deleting the returned SolleVel frees nothing; it does not own the
      // memory.
      return new SolleVel(libGFEngine2DJNI.SwingSummaryResult_swing_problem(swigCPtr, this), false);
  }

  public void set_swing_problem(SolleVel swing_problem) {
      libGFEngine2DJNI.SwingSummaryResult_set_swing_problem(swigCPtr, this, SolleVel.getCPtr(swing_problem), swing_problem);
  }

  public Score score() {
    return new Score(libGFEngine2DJNI.SwingSummaryResult_score(swigCPtr, this), false);
  }

  public void set_score(Score score) {
      // A null score is sent as address 0 along with the null wrapper.
      libGFEngine2DJNI.SwingSummaryResult_set_score(swigCPtr, this, Score.getCPtr(score), score);
  }

  public SwingSummaryResult() {
    this(libGFEngine2DJNI.new_SwingSummaryResult(), true);
  }

}
