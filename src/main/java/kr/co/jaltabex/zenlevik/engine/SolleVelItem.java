/*
 * Wraps one item that holds a type, a severity and two float scores, each read through a
 * libGFEngine2DJNI call on the address in swigCPtr. The value constructors create a new object and
 * own it; the three-argument form leaves out normalized_score. The (pointer, owner) constructor
 * adopts an existing address, and delete frees it only when owned, and only once.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SolleVelItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SolleVelItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SolleVelItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Returns 0 for null and throws when the wrapper is not the owner; otherwise ownership is
   * cleared first, so delete zeroes the address without freeing it and the caller becomes
   * responsible for it.
   */
  public static long swigRelease(SolleVelItem obj) {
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
   * Synchronized, so two threads calling delete, or delete racing finalize, cannot both reach the
   * free call for one address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_SolleVelItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned object when the wrapper is collected; an explicit delete beforehand makes this
   * a no-op.
   */
  public void finalize() {
    delete();
  }

  public SolleVelType type() {
    return SolleVelType.swigToEnum(libGFEngine2DJNI.SolleVelItem_type(swigCPtr, this));
  }

  public SolleVelSeverity severity() {
    return SolleVelSeverity.swigToEnum(libGFEngine2DJNI.SolleVelItem_severity(swigCPtr, this));
  }

  public float score() {
    return libGFEngine2DJNI.SolleVelItem_score(swigCPtr, this);
  }

  public float normalized_score() {
    return libGFEngine2DJNI.SolleVelItem_normalized_score(swigCPtr, this);
  }

  public void Print() {
    libGFEngine2DJNI.SolleVelItem_Print(swigCPtr, this);
  }

  /**
   * A static lookup like SolleVel.EvidenceStepId, but it goes through this class's own native
   * entry.
   */
  public static StepId EvidenceStepId(SolleVelType type) {
    return StepId.swigToEnum(libGFEngine2DJNI.SolleVelItem_EvidenceStepId(type.swigValue()));
  }

  public SolleVelItem() {
    this(libGFEngine2DJNI.new_SolleVelItem__SWIG_0(), true);
  }

  public SolleVelItem(SolleVelType type, SolleVelSeverity severity, float score, float normalized_score) {
    this(libGFEngine2DJNI.new_SolleVelItem__SWIG_1(type.swigValue(), severity.swigValue(), score, normalized_score), true);
  }

  public SolleVelItem(SolleVelType type, SolleVelSeverity severity, float score) {
    this(libGFEngine2DJNI.new_SolleVelItem__SWIG_2(type.swigValue(), severity.swigValue(), score), true);
  }

}
