/*
 * Wraps a native steps object through a long pointer and forwards every operation to
 * libGFEngine2DJNI. Poses and frame indices are looked up by StepId, by AuxStepId or by a plain
 * int, and each overload passes the enum's swigValue() or the int straight through. swigCMemOwn
 * decides whether delete() frees the native object. The no-argument constructor allocates one and
 * owns it, while the (long, boolean) constructor adopts an existing pointer with the ownership it
 * is given.
 */
package kr.co.jaltabex.zenlevik.engine;

public class Steps {
    /**
     * When true, delete() frees the native memory; swigRelease and delete clear it so this wrapper
     * never frees the same memory twice.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Zero after delete(). Every method passes it together with this, which keeps the wrapper
     * reachable for the length of the native call.
     */
    private transient long swigCPtr;

    public Steps(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(Steps steps) {
        return steps == null ? 0L : steps.swigCPtr;
    }

    /**
     * Hands native ownership to the caller: the flag is cleared before delete(), so delete() only
     * zeroes the pointer and the returned address stays allocated. A null argument returns 0, and
     * a non-owning wrapper throws.
     */
    public static long swigRelease(Steps steps) {
        long swigCPtr = 0L;
        if (steps != null) {
            if (steps.swigCMemOwn) {
                swigCPtr = steps.swigCPtr;
                steps.swigCMemOwn = false;
                steps.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public void Clear() {
        libGFEngine2DJNI.Steps_Clear(this.swigCPtr, this);
    }

    public int GetFrameIndex(StepId stepId) {
        return libGFEngine2DJNI.Steps_GetFrameIndex__SWIG_0(this.swigCPtr, this, stepId.swigValue());
    }

    public Pose GetPose(StepId stepId) {
        // The Pose is built with ownership false, so deleting or finalizing it never frees the
        // native pose. A null stepId throws NullPointerException at swigValue().
        return new Pose(libGFEngine2DJNI.Steps_GetPose__SWIG_0(this.swigCPtr, this, stepId.swigValue()), false);
    }

    public boolean IsPoseExist(int i) {
        return libGFEngine2DJNI.Steps_IsPoseExist__SWIG_0(this.swigCPtr, this, i);
    }

    public boolean IsValid() {
        return libGFEngine2DJNI.Steps_IsValid(this.swigCPtr, this);
    }

    public void SetFrameIndex(StepId stepId, int i) {
        libGFEngine2DJNI.Steps_SetFrameIndex__SWIG_0(this.swigCPtr, this, stepId.swigValue(), i);
    }

    public void UpdatePose(int i, Pose pose) {
        // Pose.getCPtr turns a null pose into 0; the pose object is passed too so it stays
        // reachable during the call.
        libGFEngine2DJNI.Steps_UpdatePose(this.swigCPtr, this, i, Pose.getCPtr(pose), pose);
    }

    public void UpdateStepFrameIndices() {
        libGFEngine2DJNI.Steps_UpdateStepFrameIndices(this.swigCPtr, this);
    }

    /**
     * Synchronized so concurrent delete and finalize calls cannot both free the pointer; a second
     * call sees 0 and does nothing.
     */
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_Steps(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public int GetFrameIndex(AuxStepId auxStepId) {
        return libGFEngine2DJNI.Steps_GetFrameIndex__SWIG_1(this.swigCPtr, this, auxStepId.swigValue());
    }

    public Pose GetPose(AuxStepId auxStepId) {
        return new Pose(libGFEngine2DJNI.Steps_GetPose__SWIG_1(this.swigCPtr, this, auxStepId.swigValue()), false);
    }

    public boolean IsPoseExist(StepId stepId) {
        return libGFEngine2DJNI.Steps_IsPoseExist__SWIG_1(this.swigCPtr, this, stepId.swigValue());
    }

    public void SetFrameIndex(AuxStepId auxStepId, int i) {
        libGFEngine2DJNI.Steps_SetFrameIndex__SWIG_1(this.swigCPtr, this, auxStepId.swigValue(), i);
    }

    public Pose GetPose(int i) {
        return new Pose(libGFEngine2DJNI.Steps_GetPose__SWIG_2(this.swigCPtr, this, i), false);
    }

    public boolean IsPoseExist(AuxStepId auxStepId) {
        return libGFEngine2DJNI.Steps_IsPoseExist__SWIG_2(this.swigCPtr, this, auxStepId.swigValue());
    }

    public Steps() {
        this(libGFEngine2DJNI.new_Steps(), true);
    }
}
