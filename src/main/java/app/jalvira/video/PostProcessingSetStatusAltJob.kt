/*
 * Publishes the current analysis video path into the view model's analysisStatus holder
 * synchronously when invoked.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class PostProcessingSetStatusAltJob(
    private val viewModel: JalviRaVideoAnalysisViewModel
) {
operator fun invoke() { viewModel.analysisStatus.value = viewModel.analysisVideoPath }

}
