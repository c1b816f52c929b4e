/*
 * Media3 Transformer listener for a swing video export that closes the fpmWrapper trace and then
 * either continues analysis or starts a second transcode. On success it tags SUCCESS and passes
 * the request metadata to encodedVideoAnalysis. On failure it tags FAIL, reports the error and
 * starts a repository transcode under a new trace with a TranscodeCallback, keeping the returned
 * task in analysisTask.
 */
package app.jalvira.video

import android.util.Size
import androidx.lifecycle.viewModelScope
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.zalvenex.JalviRaErrorType
import analysis.AnalysisType
import app.res.styleable.TranscodeCallback
import app.support2.CommonUtils
import app.swing.SwingVideoMetadata
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceHelper
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.encodedVideoAnalysis
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class TranscodingListener(
    private val fpmWrapper: FirebasePerformanceWrapper,
    private val viewModel: JalviRaVideoAnalysisViewModel,
    private val request: SwingVideoMetadata,
    private val swingId: String
) : Transformer.Listener {
    override fun onCompleted(composition: Composition, result: ExportResult) {
        fpmWrapper.addAttributes("TRANSCODING_RESULT" to "SUCCESS")
        fpmWrapper.stopTrace()
        viewModel.encodedVideoAnalysis(request)
        super.onCompleted(composition, result)
    }

    override fun onError(
        composition: Composition,
        result: ExportResult,
        exception: ExportException
    ) {
        fpmWrapper.addAttributes("TRANSCODING_RESULT" to "FAIL")
        fpmWrapper.stopTrace()
        // Turns the numeric export error code into its constant name, so the failure report
        // carries both the exception text and that name.
        val errorCodeName = ExportException.getErrorCodeName(exception.errorCode)
        val message = "exportException : $exception, errorCodeName : $errorCodeName"
        viewModel.reportTranscodingFailure(message)

        // Marks the state as swing analysis before the second transcode begins; the catch below
        // resets it to NONE if starting fails.
        viewModel.setProcessState(AnalysisType.SWING_ANALYSIS)

        val fpm = FirebasePerformanceHelper().transcodingFPM()
        fpm.addAttributes("TRANSCODING_ANALYSIS_TYPE" to "transcoder")
        fpm.startTrace()
        try {
            // Transcodes again at the request's original width and height for this swing id, and
            // stores the task it returns in analysisTask.
            viewModel.videoRepository.startTranscode(
                Size(request.width, request.height),
                swingId,
                TranscodeCallback(viewModel, fpm, request).also {
                    fpm.startTrace()
                }
            )
                .let {
                    viewModel.analysisTask = it
                }
        } catch (e: Exception) {
            // Starting the transcode failed, so this closes the new trace as FAIL, clears the
            // process state and reports both the raw exception and TRANSCODING_FAIL.
            fpm.addAttributes("TRANSCODING_RESULT" to "FAIL")
            fpm.stopTrace()
            viewModel.setProcessState(AnalysisType.NONE)
            CommonUtils.logMessage("TAG_DEBUG", "exception erupt when transcoding, $e")
            viewModel.reportTranscodingFailure("$e")
            viewModel.reportAnalysisFailure(JalviRaErrorType.TRANSCODING_FAIL)
        }
        super.onError(composition, result, exception)
    }
}
