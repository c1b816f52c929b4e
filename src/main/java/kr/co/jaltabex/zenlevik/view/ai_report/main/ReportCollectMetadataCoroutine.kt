package kr.co.jaltabex.zenlevik.view.ai_report.main

import action.ActivityAction
import aireport.header.AiReportHeaderFragment
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import callback.ViewCallback
import app.view2.makeInvisible
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import app.report.ReportNoteLoadJob
import app.report.flow.AppBarOffsetListener
import report.ReportActivityAction
import report.ReportActivityCallback
import report.ReportActivityFunction
import report.ReportClickListener
import app.report.flow.IxraToDataVisibleJob
import app.tab2.GFTabComponent as TabComponent
import app.support2.UiHelper.Companion.dpToPx

/**
 * Collects the metadata view model's load-status flow for as long as the launching scope lives, so
 * each emitted status is handled again by the collector below.
 */
class ReportCollectMetadataCoroutine(
    val activity: ReportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val metadataViewModel = activity.metadataViewModel
        val collector = MetadataInitDoneCollector(activity)
        metadataViewModel.dataLoadStatus.collect(collector)
    }

    class MetadataInitDoneCollector(
        val activity: ReportActivity
    ) : FlowCollector<ReportMetadataViewModel.UiEvent.DataLoadStatus> {

        /**
         * A successful load sets up problems, tabs, header, notes, ads and the compare button; any
         * other status goes to the activity's failure handler.
         */
        override suspend fun emit(value: ReportMetadataViewModel.UiEvent.DataLoadStatus) {
            if (value.isSuccess) {
                val problemViewModel = activity.problemViewModel
                val swingMetadata = activity.metadataViewModel.swingMetadata
                // When the metadata result is "fail", problem selection is skipped, but the tabs
                // and the rest of the screen are still set up.
                if (swingMetadata.result != "fail") {
                    // The problem view model gets its own clone, so later changes on either side
                    // do not reach the other.
                    problemViewModel.swingMetadata = swingMetadata.clone()
                    val subProblems = swingMetadata.problemInfo.subProblems()
                    // Main problems come first, then sub-problems, and the grouping by step below
                    // counts over this combined list.
                    problemViewModel.problems = swingMetadata.problemInfo.mainProblems() + subProblems
                    problemViewModel.representativeProblemType =
                        swingMetadata.problemInfo.analysisResult.representativeProblem.type
                    problemViewModel.representativeProblemSeverity =
                        swingMetadata.problemInfo.analysisResult.representativeProblem.severity
                    // With no problems and an INVALID representative type, an empty item is
                    // selected instead of looking up a type that has no entry.
                    if (problemViewModel.problems.isEmpty() &&
                        problemViewModel.representativeProblemType == GFESolleVelType.INVALID
                    ) {
                        problemViewModel.selectedProblem.value = GFESolleVelItem()
                    } else {
                        problemViewModel.selectProblemType(problemViewModel.representativeProblemType.swigValue)
                        val problemInfo = problemViewModel.swingMetadata.problemInfo
                        val size = problemInfo.subProblems().size
                        // The count leaves one out, presumably the representative problem; for
                        // example, 2 main and 3 sub problems give 4.
                        problemViewModel.problemCount.value = problemInfo.mainProblems().size + size - 1
                        // number of problems found in each swing step
                        problemViewModel.problemCountByStep = problemViewModel.problems
                            .groupBy { it.problem.stepId }
                            .mapValues { it.value.size }
                    }
                }

                val userPromotionViewModel = activity.userPromotionViewModel
                // The in-app review is allowed only when the recording did not fail and the
                // abnormality exists and permits it; a null abnormality counts as not allowed.
                userPromotionViewModel.canShowInAppReview =
                    !activity.intent.getBooleanExtra("sessionRecordingFailed", false) &&
                        activity.metadataViewModel.abnormality?.isPossibleToShowInAppReview() == true

                val tabs = ArrayList<TabComponent>()
                val defaultTitle = activity.getString(2132018563)
                val defaultTab = TabComponent(defaultTitle, onClick = ReportActivityAction(activity, 0))
                val aiReportTitle = activity.getString(2132017990)
                val aiReportTab = TabComponent(
                    aiReportTitle,
                    isEnabled = !activity.metadataViewModel.isAnalyticsFailed(),
                    onClick = ReportActivityCallback(activity, 0)
                )
                tabs.add(defaultTab)
                tabs.add(aiReportTab)

                // Rhythm and tempo data exists only when the pose list has a file; the same flag
                // drives both the tab and the view model's visibility job.
                val hasIxraToData = activity.metadataViewModel.poseList.file != null
                val ixraToViewModel = activity.ixraToViewModel
                ixraToViewModel.viewModelScope.launch(
                    block = IxraToDataVisibleJob(ixraToViewModel, hasIxraToData)
                )
                if (hasIxraToData) {
                    val ixraToTitle = activity.getString(2132019749)
                    val iconResId = 2131231442
                    val isDemoMode = activity.metadataViewModel.isDemoMode()
                    tabs.add(TabComponent(ixraToTitle, iconResId, isDemoMode, ReportActivityFunction(activity, 2)))
                }

                val tabBinding = activity.binding
                tabBinding.reportTab.setTabs(*tabs.toTypedArray())

                // trailing spacer after the last tab
                val tabView = activity.binding.reportTab
                val spacer = View(tabView.context)
                val spacerWidth = dpToPx(40, tabView.context)
                // A -1 height is MATCH_PARENT, so the spacer fills the tab row's height and is
                // 40dp wide.
                spacer.layoutParams = LinearLayout.LayoutParams(spacerWidth, -1)
                tabView.binding.tabContainer.addView(spacer)

                // The header fragment is added only once, so a repeated success emission does not
                // attach a second header.
                if (activity.headerFragment == null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val bundle = Bundle()
                    bundle.putBoolean("IS_FROM_SWING_RECORD", activity.isFromDrasaZa())
                    val headerFragment = AiReportHeaderFragment()
                    headerFragment.arguments = bundle
                    activity.headerFragment = headerFragment
                    val containerId = activity.binding.headerContainer.id
                    transaction.e(containerId, headerFragment, "AiReportHeaderFragment")
                    transaction.p(headerFragment)
                    transaction.j(true, true)
                }

                // Notes are loaded only for a non-empty report id.
                if (activity.reportId.length != 0) {
                    val noteViewModel = activity.reportNoteViewModel
                    val reportId = activity.reportId
                    noteViewModel.viewModelScope.launch(block = ReportNoteLoadJob(reportId, noteViewModel))
                }

                val adBinding = activity.binding
                if (!activity.metadataViewModel.isAdFree) {
                    val interstitialView = adBinding.interstitialView
                    interstitialView.setListeners(
                        ViewCallback(4, interstitialView, activity),
                        ActivityAction(9, activity, interstitialView)
                    )
                }

                val compareBinding = activity.binding
                val compareSwingIdLength = activity.metadataViewModel.swingMetadata.compareSwingId.length
                val compareButtonLayout = compareBinding.reportAllaRenButtonLayout
                // An empty compare swing id hides the button; the app bar offset listener is
                // attached only when the button is shown.
                if (compareSwingIdLength == 0) {
                    compareButtonLayout.makeInvisible()
                } else {
                    compareButtonLayout.makeVisible()
                    compareButtonLayout.setOnClickListener(ReportClickListener(activity, 0))
                    val appBarBinding = activity.binding
                    val offsetListener = AppBarOffsetListener(appBarBinding)
                    appBarBinding.reportAppBarLayout.addOnOffsetChangedListener(offsetListener)
                }
            } else {
                activity.handleDataLoadFailure()
            }
        }
    }
}
