/*
 * Collects the metadata view model's engine-state events and, on each successful load, sets up the
 * report screen. It hands the swing metadata to the problem view model, builds the tabs, adds the
 * header fragment once, starts the note load, and wires the interstitial and compare button. A
 * failed load shows the report error instead. The outer function object suspends in collect until
 * the flow ends or its scope is cancelled. The inner collector keeps one piece of state across
 * emissions, the app bar offset listener, so a repeated success swaps that listener instead of
 * stacking a second one.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.main

import aireport.header.AiReportHeaderFragment
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.billing.coroutine.BillingViewActionLambda
import app.lanmezo.listener.LanmeZoActionLambda
import app.view2.makeInvisible
import app.view2.makeVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import app.report.ReportNoteLoadJob
import app.report.flow.AppBarOffsetListener
import app.report.flow.ReportActivityAction
import app.report.flow.ReportClickListener
import app.report.flow.ReportNavigationAction
import app.report.flow.ReportTabAction
import app.report.flow.IxraToDataVisibleJob
import app.tab2.GFTabComponent as TabComponent
import app.support2.UiHelper.Companion.intDpToPx

/**
 * A suspend function object over the launching scope, so it can be handed directly to a coroutine
 * builder; the scope argument itself is not used.
 */
class ReportCollectMetadataCoroutine(
    val activity: ReportActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val metadataViewModel = activity.metadataViewModel
        // A new collector per invoke, so its saved offset listener lives only as long as this one
        // collection.
        val collector = MetadataInitDoneCollector(activity)
        metadataViewModel.engineStateFlow.collect(collector)
    }

    class MetadataInitDoneCollector(
        val activity: ReportActivity
    ) : FlowCollector<ReportMetadataViewModel.Event> {

        /**
         * The listener attached on the last success that had a compare video; kept so the next
         * such success can detach it first.
         */
        private var offsetListener: AppBarOffsetListener? = null

        override suspend fun emit(value: ReportMetadataViewModel.Event) {
            // Every event is taken to be a MetadataLoadStatus; any other Event subtype would throw
            // ClassCastException here.
            if ((value as ReportMetadataViewModel.Event.MetadataLoadStatus).isSuccess) {
                val problemViewModel = activity.problemViewModel
                val swingMetadata = activity.metadataViewModel.swingMetadata
                // When analytics failed, the problem view model is left as it was, and the AI
                // report tab below is built inactive.
                if (!activity.metadataViewModel.isAnalyticsFailed()) {
                    problemViewModel.swingMetadata = swingMetadata.clone()
                    // The problems, the representative type and its severity are read from that clone.
                    // With no problems and an INVALID representative type, an empty item is
                    // selected instead of looking up a type that has no entry.
                    if (problemViewModel.problemResults.isEmpty() &&
                        problemViewModel.mainProblemType == GFESolleVelType.INVALID
                    ) {
                        problemViewModel._problemItemFlow.value = GFESolleVelItem()
                    } else {
                        // Selects the item for the representative type by its integer swig value.
                        problemViewModel.setSolleVel(problemViewModel.mainProblemType.swigValue)
                        // The count of "the others" leaves the representative problem out; for
                        // example, 5 problems give 4.
                        problemViewModel._problemIndexFlow.value = problemViewModel.problemResults.size - 1
                    }
                }

                // The default and AI report tabs are always present, in that order; the tempo tab
                // is appended third only when its data exists.
                val tabs = ArrayList<TabComponent>()
                val defaultTitle = activity.getString(2132018563)
                val defaultTab = TabComponent(defaultTitle, onClickListener = ReportTabAction(0, activity))
                val aiReportTitle = activity.getString(2132017990)
                val aiReportTab = TabComponent(
                    aiReportTitle,
                    isActive = !activity.metadataViewModel.isAnalyticsFailed(),
                    onClickListener = ReportNavigationAction(0, activity)
                )
                tabs.add(defaultTab)
                tabs.add(aiReportTab)

                // Rhythm and tempo data exists only when a plausible tempo was loaded; the same flag
                // drives both the tab and the header's visibility event.
                val hasIxraToData = activity.metadataViewModel.isIxraToAvailable()
                val ixraToViewModel = activity.sharedViewModel
                // Launched on every success with true or false, so the header is told about tempo
                // data either way.
                ixraToViewModel.viewModelScope.launch { IxraToDataVisibleJob(ixraToViewModel, hasIxraToData)() }
                if (hasIxraToData) {
                    val ixraToTitle = activity.getString(2132019749)
                    val iconResId = 2131231442
                    val isDemoMode = activity.metadataViewModel.isDemoMode()
                    tabs.add(TabComponent(ixraToTitle, iconResId, isDemoMode, ReportActivityAction(2, activity)))
                }

                val tabBinding = activity.binding
                tabBinding.reportTabView.setTabs(*tabs.toTypedArray())

                // trailing spacer after the last tab
                val tabView = activity.binding.reportTabView
                val spacer = View(tabView.context)
                val spacerWidth = intDpToPx(40, tabView.context)
                // The spacer is 40dp converted to pixels wide, and -1 is MATCH_PARENT for its
                // height; it is added after setTabs, so it sits after the tabs in the container.
                spacer.layoutParams = LinearLayout.LayoutParams(spacerWidth, -1)
                tabView.binding.tabContainer.addView(spacer)

                // The tag lookup keeps repeated successes, or fragments restored after recreation,
                // from adding a second header; lookup and add use the same tag.
                if (activity.supportFragmentManager.findFragmentByTag("AiReportHeaderFragment") == null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val bundle = Bundle()
                    bundle.putBoolean("IS_FROM_SWING_RECORD", activity.isFromDrasaZa)
                    val headerFragment = AiReportHeaderFragment()
                    headerFragment.arguments = bundle
                    val containerId = activity.binding.reportHeaderFrameLayout.id
                    transaction.add(containerId, headerFragment, "AiReportHeaderFragment")
                    transaction.show(headerFragment)
                    // Allows the commit even after the activity's state was saved, at the cost
                    // that this add may not survive a restore.
                    transaction.commitAllowingStateLoss()
                }

                // With an empty swingId no note is loaded, and noteViewModel keeps whatever state
                // it had.
                if (activity.swingId.length != 0) {
                    val noteViewModel = activity.noteViewModel
                    val reportId = activity.swingId
                    noteViewModel.viewModelScope.launch { ReportNoteLoadJob(reportId, noteViewModel).load() }
                }

                val adBinding = activity.binding
                // Only a subscriber (isReady) goes without the interstitial; an unknown state counts as free.
                if (!activity.metadataViewModel.isReady) {
                    val interstitialView = adBinding.reportDefaultInterstitialView
                    interstitialView.setCallbacks(
                        { BillingViewActionLambda(4, interstitialView, activity)() },
                        LanmeZoActionLambda(9, activity, interstitialView)
                    )
                }

                val compareBinding = activity.binding
                // The compare button depends on the metadata's videoName, not on swingId: an empty
                // name hides the button and leaves the app bar listener alone.
                val compareSwingIdLength = activity.metadataViewModel.swingMetadata.videoName.length
                val compareButtonLayout = compareBinding.reportAllaRenButtonLayout
                if (compareSwingIdLength == 0) {
                    compareButtonLayout.makeInvisible()
                } else {
                    compareButtonLayout.makeVisible()
                    compareButtonLayout.setOnClickListener(ReportClickListener(activity, 0))
                    val appBarBinding = activity.binding
                    // The old listener is removed before the new one is added, so this collector
                    // keeps at most one listener attached.
                    offsetListener?.let { appBarBinding.reportAppBarLayout.removeOnOffsetChangedListener(it) }
                    val listener = AppBarOffsetListener(appBarBinding)
                    offsetListener = listener
                    appBarBinding.reportAppBarLayout.addOnOffsetChangedListener(listener)
                }
            } else {
                // A failed status skips all of the setup above and only shows the error.
                activity.showReportError()
            }
        }
    }
}
