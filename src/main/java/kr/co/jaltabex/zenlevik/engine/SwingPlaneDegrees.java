/*
 * Holds three float angles in native memory, labelled backswing, downswing and top, each with a
 * native getter and setter. It can be created empty or with all three values, and Clear() and
 * Initialized() are forwarded to native code. Ownership follows swigCMemOwn: only an owning
 * wrapper frees the struct in delete(), and swigRelease hands the pointer off instead.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingPlaneDegrees {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SwingPlaneDegrees(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    /**
     * Null gives 0, which is how SwingPlane.set_swing_plane_degrees passes a missing argument.
     */
    public static long getCPtr(SwingPlaneDegrees swingPlaneDegrees) {
        return swingPlaneDegrees == null ? 0L : swingPlaneDegrees.swigCPtr;
    }

    /**
     * Clears ownership before delete(), so the native struct survives and its address is returned.
     * Null returns 0, and a non-owned wrapper throws.
     */
    public static long swigRelease(SwingPlaneDegrees swingPlaneDegrees) {
        long swigCPtr = 0L;
        if (swingPlaneDegrees != null) {
            if (swingPlaneDegrees.swigCMemOwn) {
                swigCPtr = swingPlaneDegrees.swigCPtr;
                swingPlaneDegrees.swigCMemOwn = false;
                swingPlaneDegrees.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public void Clear() {
        libGFEngine2DJNI.SwingPlaneDegrees_Clear(this.swigCPtr, this);
    }

    public boolean Initialized() {
        return libGFEngine2DJNI.SwingPlaneDegrees_Initialized(this.swigCPtr, this);
    }

    /**
     * Frees at most once: after the first call the pointer is 0, and later calls, including
     * finalize(), return at once.
     */
    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_SwingPlaneDegrees(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public float getBackswing() {
        return libGFEngine2DJNI.SwingPlaneDegrees_backswing_get(this.swigCPtr, this);
    }

    public float getDownswing() {
        return libGFEngine2DJNI.SwingPlaneDegrees_downswing_get(this.swigCPtr, this);
    }

    public float getTop() {
        return libGFEngine2DJNI.SwingPlaneDegrees_top_get(this.swigCPtr, this);
    }

    public void setBackswing(float f) {
        libGFEngine2DJNI.SwingPlaneDegrees_backswing_set(this.swigCPtr, this, f);
    }

    public void setDownswing(float f) {
        libGFEngine2DJNI.SwingPlaneDegrees_downswing_set(this.swigCPtr, this, f);
    }

    public void setTop(float f) {
        libGFEngine2DJNI.SwingPlaneDegrees_top_set(this.swigCPtr, this, f);
    }

    public SwingPlaneDegrees() {
        this(libGFEngine2DJNI.new_SwingPlaneDegrees__SWIG_0(), true);
    }

    public SwingPlaneDegrees(float backswing, float downswing, float top) {
        // Arguments reach the native constructor in backswing, downswing, top order, and this
        // wrapper owns the new struct.
        this(libGFEngine2DJNI.new_SwingPlaneDegrees__SWIG_1(backswing, downswing, top), true);
    }
}
