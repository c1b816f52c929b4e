/*
 * Marks the swing at the view model's current analysis video path as deleted, flagged by advanced
 * engine mode, and does nothing when the path is empty.
 */
package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisViewModel

class DeleteIfExistCurrentSwingJob(
    private val viewModel: JalviRaVideoAnalysisViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.analysisVideoPath.isNotEmpty()) {
            viewModel.swingAnalysisUseCase.ralleRelRepository.updateMultipleSwingDeleted(
                listOf(viewModel.analysisVideoPath),
                viewModel.engineMode.isAdvancedEngine()
            )
        }
    }
}
