/*
 * Wraps a native body pose whose joints are keyed by JointId. It forwards geometry queries (joint
 * positions, vectors, angles, x-distances) and validity and view checks through libGFEngine2DJNI.
 * Most Point2d results come back as owned wrappers, but joint() returns a non-owning one.
 * Constructors build an empty pose, pass Joints and Heatmaps through their swigRelease, or combine
 * an existing pose with a TransformMatrix.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Pose {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public Pose(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Pose obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Pose obj) {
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
        libGFEngine2DJNI.delete_Pose(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Clear() {
    libGFEngine2DJNI.Pose_Clear(swigCPtr, this);
  }

  public Point2d GetClubVector() {
    return new Point2d(libGFEngine2DJNI.Pose_GetClubVector(swigCPtr, this), true);
  }

  public Point2d GetJoint(JointId id) {
    return new Point2d(libGFEngine2DJNI.Pose_GetJoint(swigCPtr, this, id.swigValue()), true);
  }

  public float GetJointAngle(JointId baseJoint, JointId ccwEndJoint, JointId cwEndJoint) {
    // The three joints are passed as their integer codes in the order base, counter-clockwise end,
    // clockwise end.
    return libGFEngine2DJNI.Pose_GetJointAngle(swigCPtr, this, baseJoint.swigValue(), ccwEndJoint.swigValue(), cwEndJoint.swigValue());
  }

  public float GetJointDistX(JointId joint1, JointId joint2) {
    return libGFEngine2DJNI.Pose_GetJointDistX(swigCPtr, this, joint1.swigValue(), joint2.swigValue());
  }

  public float heatmap(JointId id) {
    return libGFEngine2DJNI.Pose_heatmap(swigCPtr, this, id.swigValue());
  }

  /**
   * Unlike GetJoint, the wrapper is non-owning (false), so deleting it never frees the native
   * point.
   */
  public Point2d joint(JointId id) {
    return new Point2d(libGFEngine2DJNI.Pose_joint(swigCPtr, this, id.swigValue()), false);
  }

  public Point2d GetVector(JointId from, JointId to) {
    return new Point2d(libGFEngine2DJNI.Pose_GetVector(swigCPtr, this, from.swigValue(), to.swigValue()), true);
  }

  /**
   * Returns a new owned Pose built natively from this one and img_width.
   */
  public Pose GetXFlipped(float img_width) {
    return new Pose(libGFEngine2DJNI.Pose_GetXFlipped(swigCPtr, this, img_width), true);
  }

  public boolean IsBodyInSideView() {
    return libGFEngine2DJNI.Pose_IsBodyInSideView(swigCPtr, this);
  }

  /**
   * This overload passes an explicit is_pixel flag; the one-argument form calls a separate native
   * entry without it.
   */
  public boolean IsJointValid(JointId id, boolean is_pixel) {
    return libGFEngine2DJNI.Pose_IsJointValid__SWIG_0(swigCPtr, this, id.swigValue(), is_pixel);
  }

  public boolean IsJointValid(JointId id) {
    return libGFEngine2DJNI.Pose_IsJointValid__SWIG_1(swigCPtr, this, id.swigValue());
  }

  public boolean IsSet() {
    return libGFEngine2DJNI.Pose_IsSet(swigCPtr, this);
  }

  public boolean IsStable() {
    return libGFEngine2DJNI.Pose_IsStable(swigCPtr, this);
  }

  public boolean IsUpperBodyInSideView() {
    return libGFEngine2DJNI.Pose_IsUpperBodyInSideView(swigCPtr, this);
  }

  public void SetStepID(StepId id) {
    libGFEngine2DJNI.Pose_SetStepID(swigCPtr, this, id.swigValue());
  }

  public StepId StepID() {
    // The native integer is mapped back through StepId.swigToEnum.
    return StepId.swigToEnum(libGFEngine2DJNI.Pose_StepID(swigCPtr, this));
  }

  public Pose() {
    this(libGFEngine2DJNI.new_Pose__SWIG_0(), true);
  }

  /**
   * Joints.swigRelease is applied to the argument here, unlike the pose-and-matrix constructor
   * below, which only reads handles with getCPtr.
   */
  public Pose(Joints p_joints) {
    this(libGFEngine2DJNI.new_Pose__SWIG_1(Joints.swigRelease(p_joints), p_joints), true);
  }

  public Pose(Joints p_joints, Heatmaps p_heatmaps) {
    this(libGFEngine2DJNI.new_Pose__SWIG_2(Joints.swigRelease(p_joints), p_joints, Heatmaps.swigRelease(p_heatmaps), p_heatmaps), true);
  }

  /**
   * Only reads the handles of p_pose and p_matrix, so neither wrapper's ownership flag is touched.
   */
  public Pose(Pose p_pose, TransformMatrix p_matrix) {
    this(libGFEngine2DJNI.new_Pose__SWIG_3(Pose.getCPtr(p_pose), p_pose, TransformMatrix.getCPtr(p_matrix), p_matrix), true);
  }

}
