package runnable

import androidx.media3.transformer.Transformer
import androidx.media3.transformer.ProgressHolder
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

/**
 * Polls the running transcode on the main looper and shows it as the first 15% of the analysis
 * progress (frame extraction follows from 15 to 30). It stops once the transcoder is gone
 * (finished or cancelled).
 */
class ProgressRunnable(
    private val viewModel: JalviRaVideoAnalysisViewModel,
    private val progressHolder: ProgressHolder,
) : Runnable {
    override fun run() {
        val transformer = viewModel.transformer ?: return
        if (transformer.getProgress(progressHolder) == Transformer.PROGRESS_STATE_AVAILABLE) {
            viewModel.setProgressPercent(progressHolder.progress * 15 / 100)
        }
        viewModel.handler?.postDelayed(this, POLL_MS)
    }

    private companion object {
        const val POLL_MS = 100L
    }
}
