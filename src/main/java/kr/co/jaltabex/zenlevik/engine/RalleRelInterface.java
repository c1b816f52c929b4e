/*
 * Base wrapper for the native interface type that RalleRel derives from. It stores the native
 * address and ownership flag, frees the object through the interface-level destructor call, and
 * forwards a shared set of queries to interface-level native entry points. RalleRel overrides
 * these queries with its own entry points, so calls made through a RalleRel reach the derived
 * functions.
 */
package kr.co.jaltabex.zenlevik.engine;

public class RalleRelInterface {
  private transient long swigCPtr;
  /**
   * Protected so subclasses read and clear the same flag; it decides whether delete must free the
   * native object.
   */
  protected transient boolean swigCMemOwn;

  public RalleRelInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RalleRelInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the object is not owned; otherwise ownership is cleared before delete, so the
   * native object survives and its address is returned.
   */
  public static long swigRelease(RalleRelInterface obj) {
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
   * Frees the native object only when owned, then zeroes the address, so a second delete or a
   * later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_RalleRelInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public Guideline GetGuidelineSwing(StepId stepId, SwingGuidelineType guidelineType) {
    // Enum arguments cross as their integer swigValue, and the returned Guideline owns its native
    // memory.
    return new Guideline(libGFEngine2DJNI.RalleRelInterface_GetGuidelineSwing(swigCPtr, this, stepId.swigValue(), guidelineType.swigValue()), true);
  }

  public Image GetStepImage(StepId stepId) {
      return new Image(libGFEngine2DJNI.RalleRelInterface_GetStepImage(swigCPtr, this, stepId.swigValue()), true);
  }

  public Image GetPanoramaImage() {
      return new Image(libGFEngine2DJNI.RalleRelInterface_GetPanoramaImage(swigCPtr, this), true);
  }

  public HandedId GetHandedId() {
    return HandedId.swigToEnum(libGFEngine2DJNI.RalleRelInterface_GetHandedId(swigCPtr, this));
  }

  public PoseDirection GetPoseDirection() {
    return PoseDirection.swigToEnum(libGFEngine2DJNI.RalleRelInterface_GetPoseDirection(swigCPtr, this));
  }

  public ClubType GetPoseClubType() {
    return ClubType.swigToEnum(libGFEngine2DJNI.RalleRelInterface_GetPoseClubType(swigCPtr, this));
  }

  public int ModelVersion() {
    return libGFEngine2DJNI.RalleRelInterface_ModelVersion(swigCPtr, this);
  }

  public SwingPlane GetSwingPlane() {
      return new SwingPlane(libGFEngine2DJNI.RalleRelInterface_GetSwingPlane(swigCPtr, this), true);
  }

  public int GetFrameIndex(StepId stepId) {
    return libGFEngine2DJNI.RalleRelInterface_GetFrameIndex(swigCPtr, this, stepId.swigValue());
  }

  public SolleVel GetSolleVel() {
      return new SolleVel(libGFEngine2DJNI.RalleRelInterface_GetSolleVel(swigCPtr, this), true);
  }

  public float GetShoulderStanceRatio() {
    return libGFEngine2DJNI.RalleRelInterface_GetShoulderStanceRatio(swigCPtr, this);
  }

}
