/*
 * Holds a native configuration record of camera, club type, handedness and pose direction, each
 * stored as an int in native memory and exposed as a Java enum. Getters convert with the enum's
 * swigToEnum and setters send swigValue(), so a null setter argument throws NullPointerException
 * in Java. Clear() and Initialized() are forwarded to native code. Ownership and freeing follow
 * swigCMemOwn through delete() and swigRelease.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingConfig {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SwingConfig(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SwingConfig swingConfig) {
        return swingConfig == null ? 0L : swingConfig.swigCPtr;
    }

    /**
     * Returns the raw pointer and leaves the native config alive for whoever takes it. Null
     * returns 0, and a non-owning wrapper throws.
     */
    public static long swigRelease(SwingConfig swingConfig) {
        long swigCPtr = 0L;
        if (swingConfig != null) {
            if (swingConfig.swigCMemOwn) {
                swigCPtr = swingConfig.swigCPtr;
                swingConfig.swigCMemOwn = false;
                swingConfig.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public void Clear() {
        libGFEngine2DJNI.SwingConfig_Clear(this.swigCPtr, this);
    }

    public boolean Initialized() {
        return libGFEngine2DJNI.SwingConfig_Initialized(this.swigCPtr, this);
    }

    /**
     * Synchronized and repeatable: it frees only an owned pointer, then zeroes it so later calls
     * and finalize() do nothing.
     */
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_SwingConfig(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public CameraId getCamera_id() {
        // The native int is mapped back to a CameraId through CameraId.swigToEnum.
        return CameraId.swigToEnum(libGFEngine2DJNI.SwingConfig_camera_id_get(this.swigCPtr, this));
    }

    public ClubType getClub_type() {
        return ClubType.swigToEnum(libGFEngine2DJNI.SwingConfig_club_type_get(this.swigCPtr, this));
    }

    public HandedId getHanded_id() {
        return HandedId.swigToEnum(libGFEngine2DJNI.SwingConfig_handed_id_get(this.swigCPtr, this));
    }

    public PoseDirection getPose_direction() {
        return PoseDirection.swigToEnum(libGFEngine2DJNI.SwingConfig_pose_direction_get(this.swigCPtr, this));
    }

    public void setCamera_id(CameraId cameraId) {
        // cameraId.swigValue() is evaluated before the native call, so a null argument fails here
        // in Java.
        libGFEngine2DJNI.SwingConfig_camera_id_set(this.swigCPtr, this, cameraId.swigValue());
    }

    public void setClub_type(ClubType clubType) {
        libGFEngine2DJNI.SwingConfig_club_type_set(this.swigCPtr, this, clubType.swigValue());
    }

    public void setHanded_id(HandedId handedId) {
        libGFEngine2DJNI.SwingConfig_handed_id_set(this.swigCPtr, this, handedId.swigValue());
    }

    public void setPose_direction(PoseDirection poseDirection) {
        libGFEngine2DJNI.SwingConfig_pose_direction_set(this.swigCPtr, this, poseDirection.swigValue());
    }

    public SwingConfig() {
        // Allocates a fresh native config that this wrapper owns.
        this(libGFEngine2DJNI.new_SwingConfig(), true);
    }
}
