package app.res.styleable

import analysis.AnalysisType
import app.swing.SwingVideoMetadata
import app.zalvenex.JalviRaErrorType
import com.otaliastudios.transcoder.TranscoderListener
import kr.co.jaltabex.zenlevik.data.firebase.fpm.FirebasePerformanceWrapper
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.encodedVideoAnalysis

/**
 * The second transcoding path's listener (after the media3 export failed): progress fills the first
 * 15 % of the analysis progress as the export's does, success ends the trace and starts the
 * analysis of the transcoded video, failure or cancel ends the trace and the analysis.
 */
class TranscodeCallback(
    private val viewModel: JalviRaVideoAnalysisViewModel,
    private val fpmWrapper: FirebasePerformanceWrapper,
    private val request: SwingVideoMetadata,
) : TranscoderListener {
    override fun onTranscodeProgress(progress: Double) {
        viewModel.setProgressPercent((progress * 15).toInt())
    }

    override fun onTranscodeCompleted(successCode: Int) {
        fpmWrapper.addAttributes("TRANSCODING_RESULT" to "SUCCESS")
        fpmWrapper.stopTrace()
        viewModel.encodedVideoAnalysis(request)
    }

    override fun onTranscodeCanceled() {
        fpmWrapper.addAttributes("TRANSCODING_RESULT" to "CANCEL")
        fpmWrapper.stopTrace()
        viewModel.setProcessState(AnalysisType.NONE)
    }

    override fun onTranscodeFailed(exception: Throwable) {
        fpmWrapper.addAttributes("TRANSCODING_RESULT" to "FAIL")
        fpmWrapper.stopTrace()
        viewModel.setProcessState(AnalysisType.NONE)
        viewModel.reportTranscodingFailure("$exception")
        viewModel.reportAnalysisFailure(JalviRaErrorType.TRANSCODING_FAIL)
    }
}
