/*
 * Wraps a native swing-plane object that holds club and hand plane points, plane degrees and a
 * tempo. Point sets are read for a pair of StepIds and returned as new owning wrappers, while
 * swing_plane_degrees() and swing_tempo() return non-owning views. Setters pass the argument's
 * pointer and the Java object together, so the argument stays reachable during the native call.
 * delete() frees the plane only when this wrapper owns it.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingPlane {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SwingPlane(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    /**
     * Null maps to 0, which is what other classes' getCPtr calls pass to native setters for a null
     * argument.
     */
    public static long getCPtr(SwingPlane swingPlane) {
        return swingPlane == null ? 0L : swingPlane.swigCPtr;
    }

    /**
     * Ownership moves to the caller: the flag is cleared first, so delete() zeroes the pointer
     * without freeing it, and the address is returned.
     */
    public static long swigRelease(SwingPlane swingPlane) {
        long swigCPtr = 0L;
        if (swingPlane != null) {
            if (swingPlane.swigCMemOwn) {
                swigCPtr = swingPlane.swigCPtr;
                swingPlane.swigCMemOwn = false;
                swingPlane.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public void Clear() {
        libGFEngine2DJNI.SwingPlane_Clear(this.swigCPtr, this);
    }

    public SwingPlanePoints GetClubSwingPlanePoints(StepId stepId, StepId stepId2) {
        // Built with ownership true, so the SwingPlanePoints frees its native memory when deleted
        // or finalized; both StepIds must be non-null.
        return new SwingPlanePoints(libGFEngine2DJNI.SwingPlane_GetClubSwingPlanePoints(this.swigCPtr, this, stepId.swigValue(), stepId2.swigValue()), true);
    }

    public SwingPlanePoints GetHandSwingPlanePoints(StepId stepId, StepId stepId2) {
        return new SwingPlanePoints(libGFEngine2DJNI.SwingPlane_GetHandSwingPlanePoints(this.swigCPtr, this, stepId.swigValue(), stepId2.swigValue()), true);
    }

    public boolean IsInit() {
        return libGFEngine2DJNI.SwingPlane_IsInit(this.swigCPtr, this);
    }

    public void Print() {
        libGFEngine2DJNI.SwingPlane_Print(this.swigCPtr, this);
    }

    /**
     * Synchronized so delete and finalize cannot free twice; the pointer is zeroed whether or not
     * it was owned.
     */
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_SwingPlane(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public void set_club_plane_points(SwingPlanePoints swingPlanePoints) {
        libGFEngine2DJNI.SwingPlane_set_club_plane_points(this.swigCPtr, this, SwingPlanePoints.getCPtr(swingPlanePoints), swingPlanePoints);
    }

    public void set_hand_plane_points(SwingPlanePoints swingPlanePoints) {
        libGFEngine2DJNI.SwingPlane_set_hand_plane_points(this.swigCPtr, this, SwingPlanePoints.getCPtr(swingPlanePoints), swingPlanePoints);
    }

    public void set_swing_plane_degrees(SwingPlaneDegrees swingPlaneDegrees) {
        libGFEngine2DJNI.SwingPlane_set_swing_plane_degrees(this.swigCPtr, this, SwingPlaneDegrees.getCPtr(swingPlaneDegrees), swingPlaneDegrees);
    }

    public void set_swing_tempo(SwingTempo swingTempo) {
        libGFEngine2DJNI.SwingPlane_set_swing_tempo(this.swigCPtr, this, SwingTempo.getCPtr(swingTempo), swingTempo);
    }

    public SwingPlaneDegrees swing_plane_degrees() {
        // Ownership false: deleting the returned SwingPlaneDegrees never frees its native memory.
        return new SwingPlaneDegrees(libGFEngine2DJNI.SwingPlane_swing_plane_degrees(this.swigCPtr, this), false);
    }

    public SwingTempo swing_tempo() {
        return new SwingTempo(libGFEngine2DJNI.SwingPlane_swing_tempo(this.swigCPtr, this), false);
    }

    public SwingPlane() {
        // Allocates a new native plane owned by this wrapper.
        this(libGFEngine2DJNI.new_SwingPlane(), true);
    }
}
