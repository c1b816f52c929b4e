/*
 * Acts as a factory that returns a new FirebasePerformanceWrapper on every call, each bound to one
 * fixed trace name kept as a private constant. Each call builds a separate wrapper with its own
 * Trace, so a caller must keep the returned instance and call startTrace and stopTrace on that
 * same object. Callers cannot choose a trace name; they pick one of these methods instead.
 */
package kr.co.jaltabex.zenlevik.data.firebase.fpm

class FirebasePerformanceHelper {

    companion object {
        /**
         * These strings become the trace names handed to Firebase Performance, so changing one
         * reports later traces under a different name.
         */
        private const val FPM_TRACE_ENGINE_INIT = "ENGINE_INIT"
        private const val FPM_TRACE_PRO_RESOURCE_DATA_DOWNLOAD = "PRO_RESOURCE_DATA_DOWNLOAD"
        private const val FPM_TRACE_ENGINE_LOAD = "ENGINE_LOAD"
        private const val FPM_TRACE_ENGINE_RECORD = "ENGINE_RECORD"
        private const val FPM_TRACE_ENGINE_PRACTICE_POSTURE = "ENGINE_PRACTICE_POSTURE"
        private const val FPM_TRACE_ENGINE_PRACTICE_RHYTHM_TEMPO = "ENGINE_PRACTICE_RHYTHM_TEMPO"
        private const val FPM_TRACE_TRANSCODING = "VIDEO_TRANSCODING"
        private const val FPM_TRACE_BILLING_TRANSACTION_TIME = "BILLING_TRANSACTION_TIME"
        private const val FPM_TRACE_VIDEO_PREPARE = "VIDEO_PREPARE"
    }

    // Firebase Performance Monitoring Traces
    public fun videoPrepareFPM() = FirebasePerformanceWrapper(FPM_TRACE_VIDEO_PREPARE)
    public fun transcodingFPM() = FirebasePerformanceWrapper(FPM_TRACE_TRANSCODING)
    public fun billingTransactionTimeFPM() = FirebasePerformanceWrapper(FPM_TRACE_BILLING_TRANSACTION_TIME)
    public fun engineInitFPM() = FirebasePerformanceWrapper(FPM_TRACE_ENGINE_INIT)
    public fun proResourceDataDownloadFPM() = FirebasePerformanceWrapper(FPM_TRACE_PRO_RESOURCE_DATA_DOWNLOAD)
    public fun engineLoadFPM() = FirebasePerformanceWrapper(FPM_TRACE_ENGINE_LOAD)
    public fun engineRecordFPM() = FirebasePerformanceWrapper(FPM_TRACE_ENGINE_RECORD)
    public fun enginePracticePostureFPM() = FirebasePerformanceWrapper(FPM_TRACE_ENGINE_PRACTICE_POSTURE)
    /**
     * Despite the method name, this builds the trace named ENGINE_PRACTICE_RHYTHM_TEMPO.
     */
    public fun enginePracticeIxraToFPM() = FirebasePerformanceWrapper(FPM_TRACE_ENGINE_PRACTICE_RHYTHM_TEMPO)
}
