/*
 * Pairs a ResultCode with an optional SwingSummaryResult held in native memory; every access goes
 * through libGFEngine2DJNI with the raw pointer and this. The no-argument constructor allocates
 * and owns the struct, while the (long, boolean) constructor wraps an existing pointer with the
 * ownership given. delete() frees the struct once when owned and then zeroes the pointer, and
 * finalize() calls it.
 */
package kr.co.jaltabex.zenlevik.engine;

public class SwingAnalysisSummaryResult {
    /**
     * Set by the constructors and cleared by delete() and swigRelease, so this wrapper frees the
     * native struct at most once.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public SwingAnalysisSummaryResult(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    public static long getCPtr(SwingAnalysisSummaryResult swingAnalysisSummaryResult) {
        return swingAnalysisSummaryResult == null ? 0L : swingAnalysisSummaryResult.swigCPtr;
    }

    /**
     * Transfers ownership out: the flag is cleared so delete() only zeroes the pointer, and the
     * returned address stays live for the caller. Null returns 0, and a non-owning wrapper throws.
     */
    public static long swigRelease(SwingAnalysisSummaryResult swingAnalysisSummaryResult) {
        long swigCPtr = 0L;
        if (swingAnalysisSummaryResult != null) {
            if (swingAnalysisSummaryResult.swigCMemOwn) {
                swigCPtr = swingAnalysisSummaryResult.swigCPtr;
                swingAnalysisSummaryResult.swigCMemOwn = false;
                swingAnalysisSummaryResult.delete();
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
                libGFEngine2DJNI.delete_SwingAnalysisSummaryResult(j);
            }
            this.swigCPtr = 0L;
        }
    }

    public void finalize() {
        delete();
    }

    public ResultCode getResult_code() {
        // Converts the stored int back through ResultCode.swigToEnum.
        return ResultCode.swigToEnum(libGFEngine2DJNI.SwingAnalysisSummaryResult_result_code_get(this.swigCPtr, this));
    }

    public SwingSummaryResult getValue() {
        long SwingAnalysisSummaryResult_value_get = libGFEngine2DJNI.SwingAnalysisSummaryResult_value_get(this.swigCPtr, this);
        // Zero means no summary and yields null; a nonzero pointer is wrapped without ownership.
        return SwingAnalysisSummaryResult_value_get == 0 ? null : new SwingSummaryResult(SwingAnalysisSummaryResult_value_get, false);
    }

    public void setResult_code(ResultCode resultCode) {
        libGFEngine2DJNI.SwingAnalysisSummaryResult_result_code_set(this.swigCPtr, this, resultCode.swigValue());
    }

    public void setValue(SwingSummaryResult swingSummaryResult) {
        // Passing null stores pointer 0.
        libGFEngine2DJNI.SwingAnalysisSummaryResult_value_set(this.swigCPtr, this, SwingSummaryResult.getCPtr(swingSummaryResult), swingSummaryResult);
    }

    public SwingAnalysisSummaryResult() {
        this(libGFEngine2DJNI.new_SwingAnalysisSummaryResult(), true);
    }
}
