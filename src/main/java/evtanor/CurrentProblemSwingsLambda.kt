/*
 * Loads the swings for one problem, builds a mini swing dataset for each from its summary step
 * data at the given angle, and publishes both lists to the report view model.
 */
package evtanor

import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportViewModel
import dalnedor.MiniSwingData

class CurrentProblemSwingsLambda(
    private val viewModel: PracticeReportViewModel,
    private val problemName: String,
    private val ignoreBodyInterruptedStatus: Boolean,
    private val swingAngle: Int,
) {
    suspend fun invoke() {
        val swings = viewModel.swingDataStore.getSwings(problemName, ignoreBodyInterruptedStatus)

        // Summaries are fetched one swing at a time, and the datasets keep the order of swings, so
        // index i in both lists refers to the same swing.
        val miniSwingsDatasets = swings.map { swing ->
            val summaryStepData = viewModel.stepDataSource.repository.getSummaryStepData(
                swing.swingId,
                swingAngle,
                ignoreBodyInterruptedStatus,
            )
            MiniSwingData.from(summaryStepData)
        }
        viewModel.ghostImagesFlow.value = miniSwingsDatasets
        viewModel.reportItems = swings
    }
}
