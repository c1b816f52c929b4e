/*
 * Wraps a SolleVel object through the address in swigCPtr and forwards each query to a
 * libGFEngine2DJNI call, wrapping the returned addresses as SolleVelItem or SolleVelItems. A
 * wrapper's ownership flag decides whether delete frees the object it points to. Every item or
 * list returned here is an owning wrapper except the one from GetRepresentativeProblem.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SolleVel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SolleVel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SolleVel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns 0 for null and throws if this wrapper does not own its object. Otherwise it clears
   * ownership before delete, so the object survives and its address is handed to the caller to
   * free.
   */
  public static long swigRelease(SolleVel obj) {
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

  /**
   * Runs at most once per object: the address is zeroed afterwards, so later calls, including the
   * one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SolleVel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public SolleVelItem At(SolleVelType type) {
    return new SolleVelItem(libGFEngine2DJNI.SolleVel_At(swigCPtr, this, type.swigValue()), true);
  }

  public void Clear() {
    libGFEngine2DJNI.SolleVel_Clear(swigCPtr, this);
  }

  public SolleVelItems GetAllProblems() {
    return new SolleVelItems(libGFEngine2DJNI.SolleVel_GetAllProblems(swigCPtr, this), true);
  }

  public SolleVelItem GetLinkedFirstFix() {
    return new SolleVelItem(libGFEngine2DJNI.SolleVel_GetLinkedFirstFix(swigCPtr, this), true);
  }

  public SolleVelItems GetProblems(SolleVelSeverity severity) {
    return new SolleVelItems(libGFEngine2DJNI.SolleVel_GetProblems(swigCPtr, this, severity.swigValue()), true);
  }

  public SolleVelItem GetRepresentativeProblem() {
    return new SolleVelItem(libGFEngine2DJNI.SolleVel_GetRepresentativeProblem(swigCPtr, this), false);
  }

  public SolleVelItems GetStepProblems(StepId step_id) {
    return new SolleVelItems(libGFEngine2DJNI.SolleVel_GetStepProblems(swigCPtr, this, step_id.swigValue()), true);
  }

  public static StepId EvidenceStepId(SolleVelType type) {
    return StepId.swigToEnum(libGFEngine2DJNI.SolleVel_EvidenceStepId(type.swigValue()));
  }

  public SolleVel() {
    this(libGFEngine2DJNI.new_SolleVel__SWIG_0(), true);
  }

  public SolleVel(SolleVelItems items) {
    this(libGFEngine2DJNI.new_SolleVel__SWIG_1(SolleVelItems.getCPtr(items), items), true);
  }

}
