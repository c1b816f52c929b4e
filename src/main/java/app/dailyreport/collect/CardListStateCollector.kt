/*
 * Pushes each part of the view model's page state into its own section flow, in a fixed order, and
 * substitutes an empty default object when a part is null, so those collectors still receive a
 * value. The advanced ad card is the exception: it is emitted as is, possibly null, and
 * AdvancedAdCardCollector then takes its markReady branch.
 */
package app.dailyreport.collect

import app.report.score.AnalysisScoreData
import improvement.ImprovedProblemData
import kotlinx.coroutines.CoroutineScope
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportViewModel
import dailyreport.posture.PostureProblemData
import rhythm.DailyReportRhythmTempoData
import app.report.swing.DailyReportSwingStepData
import app.model.DailyReportSwingTempo

suspend fun CoroutineScope.CardListStateCollector(viewModel: DailyReportViewModel) {
    viewModel.sectionFlow2.emit(viewModel.pageState.sectionItems ?: emptyList())
    viewModel.sectionFlow4.emit(viewModel.pageState.analysisScore ?: AnalysisScoreData())
    viewModel.sectionFlow3.emit(viewModel.pageState.ixraTo ?: DailyReportRhythmTempoData())
    viewModel.sectionFlow5.emit(viewModel.pageState.swingStep ?: DailyReportSwingStepData())
    viewModel.sectionFlow6.emit(viewModel.pageState.postureProblem ?: PostureProblemData())
    viewModel.sectionFlow7.emit(viewModel.pageState.improvedProblem ?: ImprovedProblemData())
    viewModel.sectionFlow8.emit(viewModel.pageState.swingTempo ?: DailyReportSwingTempo())
    viewModel.sectionFlow9.emit(viewModel.pageState.advancedAdCard)
}
