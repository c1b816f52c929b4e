/*
 * Wraps a native swing-analysis object in a Java class. The instance keeps the native address in
 * swigCPtr and forwards each method through static JNI calls, passing both the address and the
 * wrapper itself. The object is made in one of two ways: it allocates a fresh native object that
 * this wrapper owns, or it adopts an existing address with a given ownership flag. delete,
 * finalize and swigRelease then decide whether that memory is freed here or handed off. Returned
 * objects come back either as newly owned wrappers (the Get methods) or as non-owning views (the
 * lower-case accessors), and only the former free memory when deleted.
 */
package kr.co.jaltabex.zenlevik.engine;

public class RalleRel extends RalleRelInterface {
  /**
   * Address of the native object as this subclass sees it; the superclass keeps its own upcast
   * address for the same object.
   */
  private transient long swigCPtr;

  public RalleRel(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted by the upcast call, since the base part of a native
    // object may sit at a different address than the derived object; ownership is stored once, in
    // the inherited swigCMemOwn.
    super(libGFEngine2DJNI.RalleRel_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RalleRel obj) {
    // A null wrapper maps to address 0, so native calls taking an optional object receive a null
    // pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. Ownership is dropped before delete, so delete only
   * forgets the address and the returned pointer stays usable. Throws if this wrapper does not own
   * the object.
   */
  public static long swigRelease(RalleRel obj) {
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

  /**
   * Clearing the shared swigCMemOwn flag before super.delete stops the base class from freeing the
   * same object again through its own destructor call, so the base only zeroes its address.
   * Synchronized so a finalizer and an explicit delete cannot both free it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        libGFEngine2DJNI.delete_RalleRel(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean Init(String engineModel) {
    // Passing this along with the address keeps the wrapper reachable for the length of the native
    // call, so the finalizer cannot free the object mid-call.
    return libGFEngine2DJNI.RalleRel_Init(swigCPtr, this, engineModel);
  }

  public void InitResult(SwingConfig config, Roi minimumSwingRoi, Steps steps, int poseVideoCount) {
    // Each object argument crosses both as its raw address and as its Java wrapper; a null
    // argument becomes address 0.
    libGFEngine2DJNI.RalleRel_InitResult(swigCPtr, this, SwingConfig.getCPtr(config), config, Roi.getCPtr(minimumSwingRoi), minimumSwingRoi, Steps.getCPtr(steps), steps, poseVideoCount);
  }

  public void Clear() {
    libGFEngine2DJNI.RalleRel_Clear(swigCPtr, this);
  }

  public Guideline GetGuidelinePoseSkeleton(int stepImageIndex, boolean includeFullBodyLandmark) {
	    // The returned Guideline owns a fresh native object, which it frees on delete or finalize.
	    return new Guideline(libGFEngine2DJNI.RalleRel_GetGuidelinePoseSkeleton(swigCPtr, this, stepImageIndex, includeFullBodyLandmark), true);
  }

  public Guideline GetGuidelineProblemSkeleton(int stepImageIndex, SolleVelType solleVelType) {
    // A null solleVelType throws NullPointerException before the native call, as do the other enum
    // parameters below.
    return new Guideline(libGFEngine2DJNI.RalleRel_GetGuidelineProblemSkeleton(swigCPtr, this, stepImageIndex, solleVelType.swigValue()), true);
  }

  public int GetFrameIndex(StepId stepId) {
    return libGFEngine2DJNI.RalleRel_GetFrameIndex(swigCPtr, this, stepId.swigValue());
  }

  public HandedId GetHandedId() {
    return HandedId.swigToEnum(libGFEngine2DJNI.RalleRel_GetHandedId(swigCPtr, this));
  }

  public Guideline GetGuidelineSwing(StepId stepId, SwingGuidelineType guidelineType) {
      return new Guideline(libGFEngine2DJNI.RalleRel_GetGuidelineSwing(swigCPtr, this, stepId.swigValue(), guidelineType.swigValue()), true);
  }

  public Image GetStepImage(StepId stepId) {
      return new Image(libGFEngine2DJNI.RalleRel_GetStepImage(swigCPtr, this, stepId.swigValue()), true);
  }

  public Image GetPanoramaImage() {
      return new Image(libGFEngine2DJNI.RalleRel_GetPanoramaImage(swigCPtr, this), true);
  }

  public void SetStepImages(SrcImagesInterface srcImages) {
      libGFEngine2DJNI.RalleRel_SetStepImages(swigCPtr, this, SrcImagesInterface.getCPtr(srcImages), srcImages);
  }

  public void SetPanoramaImage(Image image) {
      libGFEngine2DJNI.RalleRel_SetPanoramaImage(swigCPtr, this, Image.getCPtr(image), image);
  }

  public PoseDirection GetPoseDirection() {
    return PoseDirection.swigToEnum(libGFEngine2DJNI.RalleRel_GetPoseDirection(swigCPtr, this));
  }

  public ClubType GetPoseClubType() {
    return ClubType.swigToEnum(libGFEngine2DJNI.RalleRel_GetPoseClubType(swigCPtr, this));
  }

  public float GetSwingScore() {
    return libGFEngine2DJNI.RalleRel_GetSwingScore(swigCPtr, this);
  }

  public SwingPlane GetSwingPlane() {
      return new SwingPlane(libGFEngine2DJNI.RalleRel_GetSwingPlane(swigCPtr, this), true);
  }

  public void SetSwingScore(float score) {
    libGFEngine2DJNI.RalleRel_SetSwingScore(swigCPtr, this, score);
  }

  public int ModelVersion() {
    return libGFEngine2DJNI.RalleRel_ModelVersion(swigCPtr, this);
  }

  public float GetShoulderStanceRatio() {
    return libGFEngine2DJNI.RalleRel_GetShoulderStanceRatio(swigCPtr, this);
  }

  public float GetSkeletonHeightRatio() {
    return libGFEngine2DJNI.RalleRel_GetSkeletonHeightRatio(swigCPtr, this);
  }

  public int DebugAvgInferenceTime() {
    return libGFEngine2DJNI.RalleRel_DebugAvgInferenceTime(swigCPtr, this);
  }

  public void SetSwingPlane(SwingPlane plane) {
      libGFEngine2DJNI.RalleRel_SetSwingPlane(swigCPtr, this, SwingPlane.getCPtr(plane), plane);
  }

  public String ToJson() {
    return libGFEngine2DJNI.RalleRel_ToJson(swigCPtr, this);
  }

  public Roi GetMinimumSwingRoi() {
      return new Roi(libGFEngine2DJNI.RalleRel_GetMinimumSwingRoi(swigCPtr, this), true);
  }

  public SolleVel GetSolleVel() {
      return new SolleVel(libGFEngine2DJNI.RalleRel_GetSolleVel(swigCPtr, this), true);
  }

  public Steps GetSteps() {
      return new Steps(libGFEngine2DJNI.RalleRel_GetSteps(swigCPtr, this), true);
  }

  public boolean IsStepsReady() {
    return libGFEngine2DJNI.RalleRel_IsStepsReady(swigCPtr, this);
  }

  public AnalysisResult analysis_result() {
      // Passing false makes the wrapper a view: deleting or collecting it frees nothing, because
      // it does not own the memory.
      return new AnalysisResult(libGFEngine2DJNI.RalleRel_analysis_result(swigCPtr, this), false);
  }

  public SolleVel swing_problem() {
      return new SolleVel(libGFEngine2DJNI.RalleRel_swing_problem(swigCPtr, this), false);
  }

  public Roi roi() {
      return new Roi(libGFEngine2DJNI.RalleRel_roi(swigCPtr, this), false);
  }

  public Kinematics kinematics() {
      return new Kinematics(libGFEngine2DJNI.RalleRel_kinematics(swigCPtr, this), false);
  }

  public Steps steps() {
    return new Steps(libGFEngine2DJNI.RalleRel_steps(swigCPtr, this), false);
  }

  public Abnormality abnormality() {
      return new Abnormality(libGFEngine2DJNI.RalleRel_abnormality(swigCPtr, this), false);
  }

  public String engine_version() {
    return libGFEngine2DJNI.RalleRel_engine_version(swigCPtr, this);
  }

  public RalleRel() {
    // Allocates a new native object and takes ownership, so delete or finalize will free it.
    this(libGFEngine2DJNI.new_RalleRel(), true);
  }

}
