/*
 * Copies the view model's analysis video path into analysisStatus; the body is the same as
 * PostProcessingSetStatusAltJob.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class PostProcessingSetStatusJob(
    private val viewModel: JalviRaVideoAnalysisViewModel
) {
operator fun invoke() { viewModel.analysisStatus.value = viewModel.analysisVideoPath }

}
