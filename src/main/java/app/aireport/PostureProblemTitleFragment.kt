/*
 * Shows the problem-title section of an AI report and connects it to report view models shared
 * across the activity. onViewCreated wires click listeners on several views and starts three
 * collectors tied to the started lifecycle. It ends by reporting TITLE_INIT_DONE to
 * ReportViewModel. One collector watches coach-mark events and acts only for the PROBLEM_TITLE
 * section: it records the footer's position, waits, then builds and shows a single balloon kept in
 * coachMark. reportOtherProblemClicked logs an analytics event and forwards the selected problem's
 * type to ReportViewModel.
 */
package app.aireport

import app.analysis.AnalysisPosition
import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.action.DispatchingActionOne
import app.action.DispatchingActionTwo
import app.databinding.SolleVelBinding
import app.listener.ClickRouter
import app.listeners.ScreenActionRunner as DispatchingCallback
import app.listeners.DispatchingClickListener
import app.posture.DataLoadStatus
import app.posture.PostureCoachMarkViewModel
import app.report.flow.ReportViewModel
import app.report.flow.theOthersProblemPressed
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.text.repeatOnStarted
import app.ui.clicks.ClickDispatcher
import app.ui.coachmark.CoachMarkBalloonFactory
import coachmark.CoachMarkStep
import coachmark.config
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import app.analysis.AnalysisPosition as ReportSection
import tooltip.CoachMark

class PostureProblemTitleFragment : BaseBindingFragment<SolleVelBinding>() {
    override val layoutId = R.layout.swing_problem

    /**
     * All four view models are looked up in the activity's ViewModelStore, so this fragment shares
     * the same instances with other fragments of that activity. Because of requireActivity, the
     * first access throws if the fragment is not attached.
     */
    val metadataViewModel by ViewModelLazy(
        ReportMetadataViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )
    val problemViewModel by ViewModelLazy(
        ReportProblemViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )
    val viewModel by ViewModelLazy(
        ReportViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    val coachMarkViewModel by ViewModelLazy(
        PostureCoachMarkViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    var problemType: GFESolleVelType = GFESolleVelType.INVALID

    /**
     * Stays non-null once the first balloon is built, so later PROBLEM_TITLE events skip creating
     * another one.
     */
    var coachMark: CoachMark? = null

    var coachMarkOverlay: CoachMark? = null

    fun reportOtherProblemClicked() {
        // An index of zero or below ends the call before analytics are logged or the view model is
        // told anything.
        if (problemViewModel.problemIndexFlow.value <= 0) {
            return
        }
        FirebaseAnalyticsAccessor.reportEventAiReportShowOtherAnalytics()
        val selectedProblem: GFESolleVelItem? = problemViewModel.problemItemFlow.value
        // With no selected item the type falls back to INVALID, and its swigValue is what
        // ReportViewModel receives.
        val type = selectedProblem?.type ?: GFESolleVelType.INVALID
        // Launched in the view model's scope, so the call is tied to the view model's lifetime
        // rather than this fragment's view.
        viewModel.viewModelScope.launch { viewModel.theOthersProblemPressed(type.swigValue) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.otherProblemButton.setOnClickListener(
            ClickDispatcher(this, 18),
        )

        binding.bottomLayout.setOnClickListener(ClickRouter(this, 14))

        repeatOnStarted(this) { SelectProblemItemCollector(this@PostureProblemTitleFragment).collect() }

        repeatOnStarted(this) { TheOthersProblemCountCollector(this@PostureProblemTitleFragment).collect() }

        repeatOnStarted(this) {
            coachMarkViewModel.coachMarkDescription.flow.collect { event ->
                if (event.coachMark.section != ReportSection.PROBLEM_TITLE) {
                    return@collect
                }

                val delayTime = 700L
                val targetView = binding.footerLayout
                // top is the footer's offset in pixels from its parent's top edge. It is read
                // before the delay and passed on as the PROBLEM_TITLE position.
                val yPos = targetView.top
                coachMarkViewModel.setPostureAnalysisPosition(AnalysisPosition.PROBLEM_TITLE, yPos)
                // Suspends this collector for 700 ms after the position is reported and before the
                // balloon is created.
                delay(delayTime)

                if (coachMark == null) {
                    val step = CoachMarkStep.FIRST
                    val options = step.config
                    // The next, skip and dismiss listeners are set on the FIRST step's config
                    // before the balloon for that step is built.
                    options.nextClickListener = DispatchingActionOne(this@PostureProblemTitleFragment, 10)
                    options.skipClickListener = DispatchingActionTwo(this@PostureProblemTitleFragment, 12)
                    options.onDismissListener = DispatchingCallback(this@PostureProblemTitleFragment, 8)
                    coachMark =
                        CoachMarkBalloonFactory.createCoachMark(
                            requireContext(),
                            viewLifecycleOwner,
                            step,
                            headMarginLeft = 0f,
                        )
                    coachMark?.apply {
                        // The balloon is anchored below the title layout, not below the footer
                        // whose position was reported.
                        showAlignBottom(binding.aiReportPostureProblemTitleLayout)
                    }
                }
            }
        }

        binding.separatorView.setOnClickListener(DispatchingClickListener(6, this, binding))

        // Runs last, after the listeners and collectors are registered.
        viewModel.launchDataLoadStatus(DataLoadStatus.TITLE_INIT_DONE, false)
    }
}
