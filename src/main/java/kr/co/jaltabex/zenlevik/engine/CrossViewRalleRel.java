/*
 * Wraps a native cross-view analysis object that Init fills from a JSON string and Clear resets
 * through the native layer. ToJson and Print render it back out. The per-direction RalleRel,
 * SolleVel, Score and Abnormality accessors return wrappers created with ownership false, so
 * deleting or finalizing those wrappers never frees native memory.
 */
package kr.co.jaltabex.zenlevik.engine;

public class CrossViewRalleRel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CrossViewRalleRel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CrossViewRalleRel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CrossViewRalleRel obj) {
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
   * Only an owning wrapper frees the native object. Either way the address is then zeroed, so
   * repeated calls and finalize are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_CrossViewRalleRel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CrossViewRalleRel() {
    this(libGFEngine2DJNI.new_CrossViewRalleRel(), true);
  }

  public void Clear() {
    libGFEngine2DJNI.CrossViewRalleRel_Clear(swigCPtr, this);
  }

  /**
   * Returns the native result of handling json; this boolean is the only failure signal the
   * wrapper passes on.
   */
  public boolean Init(String json) {
    return libGFEngine2DJNI.CrossViewRalleRel_Init(swigCPtr, this, json);
  }

  public boolean IsSynchronized() {
    return libGFEngine2DJNI.CrossViewRalleRel_IsSynchronized(swigCPtr, this);
  }

  /**
   * The direction crosses as its swigValue. The returned RalleRel does not own its address, so its
   * delete only detaches it.
   */
  public RalleRel SingleViewRalleRel(PoseDirection direction) {
    return new RalleRel(libGFEngine2DJNI.CrossViewRalleRel_SingleViewRalleRel(swigCPtr, this, direction.swigValue()), false);
  }

  public SolleVel GetSolleVel() {
    return new SolleVel(libGFEngine2DJNI.CrossViewRalleRel_GetSolleVel(swigCPtr, this), false);
  }

  public Score GetScore() {
    return new Score(libGFEngine2DJNI.CrossViewRalleRel_GetScore(swigCPtr, this), false);
  }

  public Abnormality GetAbnormality() {
    return new Abnormality(libGFEngine2DJNI.CrossViewRalleRel_GetAbnormality(swigCPtr, this), false);
  }

  public String ToJson() {
    return libGFEngine2DJNI.CrossViewRalleRel_ToJson(swigCPtr, this);
  }

  public void Print() {
    libGFEngine2DJNI.CrossViewRalleRel_Print(swigCPtr, this);
  }

}
