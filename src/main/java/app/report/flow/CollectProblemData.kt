/*
 * Collects problem items from the problem view model and reacts only to real changes of item type.
 * An INVALID type reports that no problem data exists; a new valid type is stored on the activity,
 * a runnable is posted to the scroll view, and videos for that problem type are loaded.
 */
package app.report.flow

import app.posture.DataLoadStatus
import problem.ProblemType
import ui.runnables.DispatchRunnable
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

internal suspend fun ReportActivity.collectProblemData() {
    problemViewModel.problemItemFlow.collect(ProblemItemCollector(this))
}

private class ProblemItemCollector(
    private val activity: ReportActivity,
) : FlowCollector<GFESolleVelItem?> {
    override suspend fun emit(value: GFESolleVelItem?) {
        // Null items are skipped without any effect.
        val item = value ?: return

        if (item.type == GFESolleVelType.INVALID) {
            activity.sharedViewModel.launchDataLoadStatus(DataLoadStatus.PROBLEM_NOT_EXIST, false)
            return
        }

        // Repeats of the current type stop here, so the scroll and video reload run once per type
        // change.
        if (activity.solleVelType == item.type) return

        // An INVALID item never reaches this line, so the stored type is always valid.
        activity.solleVelType = item.type
        val binding = activity.binding
        binding.scrollView.post(DispatchRunnable(14, binding, activity))
        activity.youtubeViewModel.loadYoutubeVideoList(ProblemType.fromValue(item.type.swigValue))
    }
}
