/*
 * Holds the outcome of one native analysis call, read and written field by field through
 * libGFEngine2DJNI getters and setters. The no-argument constructor allocates and owns the native
 * struct. delete(), also run from finalize(), frees it once and zeroes the pointer.
 */
package kr.co.jaltabex.zenlevik.engine;

/**
 * Native pair of a ResultCode and an optional RalleRel.
 */
public class SwingAnalysisResult {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SwingAnalysisResult(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SwingAnalysisResult swingAnalysisResult) {
        return swingAnalysisResult == null ? 0L : swingAnalysisResult.swigCPtr;
    }

    /**
     * Gives up ownership: it clears the flag so delete() does not free the struct, then returns
     * the pointer. Null gives 0, and a non-owned instance throws.
     */
    public static long swigRelease(SwingAnalysisResult swingAnalysisResult) {
        long swigCPtr = 0L;
        if (swingAnalysisResult != null) {
            if (swingAnalysisResult.swigCMemOwn) {
                swigCPtr = swingAnalysisResult.swigCPtr;
                swingAnalysisResult.swigCMemOwn = false;
                swingAnalysisResult.delete();
            } else {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }
        }
        return swigCPtr;
    }

    public synchronized void delete() {
        long j = this.swigCPtr;
        if (j != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                libGFEngine2DJNI.delete_SwingAnalysisResult(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public ResultCode getResult_code() {
        return ResultCode.swigToEnum(libGFEngine2DJNI.SwingAnalysisResult_result_code_get(this.swigCPtr, this));
    }

    public RalleRel getValue() {
        // A zero pointer means no value and maps to null; otherwise the value is wrapped without
        // ownership, so deleting it frees nothing.
        long SwingAnalysisResult_value_get = libGFEngine2DJNI.SwingAnalysisResult_value_get(this.swigCPtr, this);
        return SwingAnalysisResult_value_get == 0 ? null : new RalleRel(SwingAnalysisResult_value_get, false);
    }

    public void setResult_code(ResultCode resultCode) {
        // A null code throws NullPointerException before reaching native code.
        libGFEngine2DJNI.SwingAnalysisResult_result_code_set(this.swigCPtr, this, resultCode.swigValue());
    }

    public void setValue(RalleRel ralleRel) {
        // A null ralleRel becomes pointer 0 through RalleRel.getCPtr.
        libGFEngine2DJNI.SwingAnalysisResult_value_set(this.swigCPtr, this, RalleRel.getCPtr(ralleRel), ralleRel);
    }

    public SwingAnalysisResult() {
        this(libGFEngine2DJNI.new_SwingAnalysisResult(), true);
    }
}
