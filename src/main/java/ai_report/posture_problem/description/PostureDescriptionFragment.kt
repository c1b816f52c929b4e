/*
 * Shows the description part of the posture problem report: it colours the eight swing step rows
 * from the statuses in `problemViewModel.initialStatus`, wires their clicks and touches, and
 * starts several collectors that run while the view is started. After setup it sends
 * `DESCRIPTION_INIT_DONE` through `PostureDataStatusCoroutine` in the report view model's scope.
 * Coach mark steps THIRD through SEVENTH share the one `activeTooltip` slot. Each `show*Tip` call
 * returns early while a balloon is in that slot, asks `explainViewModel` to move to a masking
 * view's top, waits 700 ms, wires the step's four callbacks and then shows the balloon.
 * `dismissTooltip` empties the slot so the next step can be shown. A tap on the practice card goes
 * through `startGFVideoPlayer`, and the text row helpers inflate rows that the caller attaches.
 */
package ai_report.posture_problem.description

import app.analysis.AnalysisPosition
import app.ui.base.BaseFragment as BindingFragment

import analytics.AnalyticsHolder
import android.content.Intent
import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks3.CallbackDispatcher
import app.coachmark.CoachMarkViewModel
import app.databinding.PostureProblemContentBinding
import app.dialog.AlertDialogFragment
import app.dialog.ConfirmDialogFragment
import app.dialog.AdvancedEngineApplyDialog as PopupDescriptor
import app.ui.helpers.safeImageLoad
import app.listener.ClickRouter
import app.listeners.ClickDispatcher
import app.listeners.DispatchingClickListener
import app.listeners.MultiActionClickListener2
import app.posture.DataLoadStatus
import app.posture.PostureCoachMarkViewModel
import app.practice.problem.PracticeTheme
import app.report.flow.PostureDataStatusCoroutine
import app.report.flow.ReportViewModel
import app.support2.UiHelper
import app.text.repeatOnStarted
import app.tooltip.CoachMark
import app.ui.coachmark.CoachMarkBalloonFactory
import app.view2.makeGone
import app.view2.makeVisible
import coachmark.CoachMarkStep
import coachmark.config
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import tracking.AdPlacement
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.AiReportPostureProblemToPracticeViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.posture_problem.description.ProblemIncidenceCollector
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel

/**
 * Most view models are obtained with `activityViewModels`, so they are the same instances that
 * other fragments of the host activity see; only `practiceViewModel` belongs to this fragment
 * alone.
 */
class PostureDescriptionFragment :
    BindingFragment<PostureProblemContentBinding>() {
    override val layoutId: Int = 2131558540
    var tooltipHolder: CoachMark? = null
    var tooltipHolderAlt: CoachMark? = null
    var popupController: AlertDialogFragment? = null
    var popupDescriptor: PopupDescriptor? = null
    var popupPresenter: ConfirmDialogFragment? = null
    /**
     * The coach mark balloon that is showing now, or null. While it is non-null, every `show*Tip`
     * method returns at once, so two steps never stack; `dismissTooltip` sets it back to null.
     */
    var activeTooltip: CoachMark? = null
    var selectedProblemType: GFESolleVelType = GFESolleVelType.INVALID
    /**
     * Set first in `startGFVideoPlayer`, before any branch runs, so it holds the last tapped drill
     * whichever path the tap takes.
     */
    var practiceTheme: PracticeTheme = PracticeTheme.INVALID

    /**
     * Its `initialStatus` map decides the colours, background and label of every step row in
     * `applyStepStyle` and `bindStepTouch`.
     */
    val problemViewModel: ReportProblemViewModel by activityViewModels()
    val metadataViewModel: ReportMetadataViewModel by activityViewModels()
    val descriptionViewModel: ReportViewModel by activityViewModels()
    /**
     * Scoped to this fragment through `viewModels({ this })`, so it is cleared with the fragment
     * and is not shared with the activity's other screens.
     */
    val practiceViewModel: AiReportPostureProblemToPracticeViewModel by viewModels({ this })
    val engineVersionViewModel: EngineVersionViewModel by activityViewModels()

    val swingViewModel: CoachMarkViewModel by activityViewModels()
    val explainViewModel: PostureCoachMarkViewModel by activityViewModels()

    /**
     * `registerForActivityResult` must be called before the fragment is started; a property
     * initializer runs while the object is built, which meets that rule. Results go to
     * `CallbackDispatcher` with index 8.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 8)
        )

    /**
     * Calling this with no balloon showing only sets the field to null again. Clearing the field
     * is what lets the next `show*Tip` call get past its early return.
     */
    fun dismissTooltip() {
        activeTooltip?.dismiss()
        activeTooltip = null
    }

    /**
     * The practice card's tap: a subscriber-only drill sends a user without a subscription to
     * billing (a purchase refreshes the report); an advanced-engine drill first switches the engine
     * (its apply dialog then asks for the camera); any other drill asks for the camera and starts.
     */
    fun startGFVideoPlayer(theme: PracticeTheme) {
        practiceTheme = theme
        // The branches are checked in order. A premium drill whose metadata is not ready goes to
        // billing even if it is also advanced. A premium, advanced drill whose metadata is ready
        // falls through to the engine check. A drill that is neither premium nor advanced, or an
        // advanced one whose engine is already in advanced mode, reaches the last branch.
        when {
            theme.isPremium && !metadataViewModel.isReady -> {
                // The ad placement is assigned before the billing activity is launched through the
                // launcher registered above.
                AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_FOCUS_DRILL
                activityResultLauncher.launch(Intent(requireContext(), BillingClientActivity::class.java))
            }
            // The handler object is built and invoked right away with index 0, the same index used
            // by the last branch's handler.
            theme.isAdvanced && !engineVersionViewModel.isAdvancedEngineMode() -> ViewModelActionLambda(this, 0)()
            else -> PermissionLambda(this, 0)()
        }
    }

    // Each coach mark step first moves the description area into place, waits, then shows the tip
    suspend fun showCauseEffectTip() {
        // The early return keeps one balloon at a time; the step is simply skipped while another
        // tip is in `activeTooltip`.
        if (activeTooltip != null) return
        // `top` is measured in the parent's coordinates, so the position passed on is the masking
        // view's offset inside its parent, not on screen.
        val highlightY = binding.aiReportPostureProblemDescriptionCauseAndEffectMaskingView.top
        explainViewModel.setPostureAnalysisPosition(AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION, highlightY)
        // `delay` can be cancelled; if the collecting coroutine is cancelled during these 700 ms,
        // no balloon is created and `activeTooltip` stays null.
        delay(700)

        // This step wires its prev, next, skip and dismiss callbacks with index 1.
        val stepData = CoachMarkStep.FIFTH
        val config = stepData.config
        // Each step wires its four callbacks with its own index, so the step's prev, next, skip
        // and dismiss events are routed to the handling for this step rather than another; every
        // step's dismiss clears the tooltip, prev and next show the neighbouring steps.
        config.prevClickListener = FragmentActionLambda(this, 1)
        config.nextClickListener = PermissionLambda(this, 1)
        config.skipClickListener = ViewModelActionLambda(this, 1)
        config.onDismissListener = ResetActionLambda(this, 1)
        val analysesTip =
            CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stepData, 0f)
        // The slot is filled before the balloon is shown, so any later call returns early from the
        // moment the tip exists.
        activeTooltip = analysesTip
        analysesTip.showAlignBottom(binding.aiReportPostureProblemDescriptionCauseAndEffectMaskingView)
    }

    /**
     * Works like `showCauseEffectTip`, but for step FOURTH: it moves to the explain masking view
     * and uses index 2 for all four callbacks.
     */
    suspend fun showExplainTip() {
        if (activeTooltip != null) return
        val highlightY = binding.aiReportPostureProblemDescriptionExplainMaskingView.top
        explainViewModel.setPostureAnalysisPosition(AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION, highlightY)
        delay(700)

        val stepData = CoachMarkStep.FOURTH
        val config = stepData.config
        config.prevClickListener = FragmentActionLambda(this, 2)
        config.nextClickListener = PermissionLambda(this, 2)
        config.skipClickListener = ViewModelActionLambda(this, 2)
        config.onDismissListener = ResetActionLambda(this, 2)
        val tip = CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stepData, 0f)
        activeTooltip = tip
        tip.showAlignBottom(binding.aiReportPostureProblemDescriptionExplainMaskingView)
    }

    /**
     * Step THIRD, anchored under the tip masking view; the scroll position comes from that same
     * view.
     */
    suspend fun showDescriptionTip() {
        if (activeTooltip != null) return
        val highlightY = binding.aiReportPostureProblemDescriptionTipMaskingView.top
        explainViewModel.setPostureAnalysisPosition(AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION, highlightY)
        delay(700)

        val stepData = CoachMarkStep.THIRD
        val config = stepData.config
        // This step wires the handler classes to different callback slots than the other steps,
        // and the skip and dismiss indices (6) differ from the prev and next indices (5); the
        // pairing must stay as written.
        config.prevClickListener = ViewModelActionLambda(this, 5)
        config.nextClickListener = ResetActionLambda(this, 5)
        config.skipClickListener = FragmentActionLambda(this, 6)
        config.onDismissListener = PermissionLambda(this, 6)
        val analysesTip =
            CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stepData, 0f)
        activeTooltip = analysesTip
        analysesTip.showAlignBottom(binding.aiReportPostureProblemDescriptionTipMaskingView)
    }

    /**
     * Step SIXTH; the balloon anchors to the solution masking view while the scroll position uses
     * the cause-and-effect view.
     */
    suspend fun showSolutionTip() {
        if (activeTooltip != null) return
        // The scroll position is taken from the cause-and-effect view, so the causes show above the
        // solution, and the balloon lies under the solution, where it covers neither.
        val highlightY = binding.aiReportPostureProblemDescriptionCauseAndEffectMaskingView.top
        explainViewModel.setPostureAnalysisPosition(AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION, highlightY)
        delay(700)

        val stepData = CoachMarkStep.SIXTH
        val config = stepData.config
        // As in the description step, the skip and dismiss handlers use index 5 while prev and
        // next use 4.
        config.prevClickListener = ViewModelActionLambda(this, 4)
        config.nextClickListener = ResetActionLambda(this, 4)
        config.skipClickListener = FragmentActionLambda(this, 5)
        config.onDismissListener = PermissionLambda(this, 5)
        val analysesTip =
            CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stepData, 0f)
        activeTooltip = analysesTip
        analysesTip.showAlignBottom(binding.aiReportPostureProblemDescriptionSolutionMaskingView)
    }

    /**
     * Step SEVENTH, shown under the practice card. Its prev and dismiss callbacks use index 3 in
     * both branches below.
     */
    suspend fun showPracticeTip() {
        if (activeTooltip != null) return
        // Get the textNote3 coordinates (top + 12dp upward offset)
        val highlightY = binding.textNote3.top - UiHelper.dpToPx(12f, requireContext())
        explainViewModel.setPostureAnalysisPosition(AnalysisPosition.POSTURE_ANALYSIS_DESCRIPTION, highlightY)
        delay(700)

        val stepData = CoachMarkStep.SEVENTH
        val config = stepData.config
        config.prevClickListener = FragmentActionLambda(this, 3)
        config.onDismissListener = PermissionLambda(this, 3)
        // With no problems the next and skip callbacks use index 3; otherwise they use index 4
        // and swap handler classes, so the two branches lead to different follow-ups after this
        // step.
        if (explainViewModel.noProblems) {
            config.skipClickListener = ViewModelActionLambda(this, 3)
            config.nextClickListener = ResetActionLambda(this, 3)
        } else {
            config.nextClickListener = FragmentActionLambda(this, 4)
            config.skipClickListener = PermissionLambda(this, 4)
        }
        val analysesTip =
            CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stepData, 0f)
        activeTooltip = analysesTip
        // The balloon anchors to the practice card, while the scroll position comes from
        // `textNote3` less the 12 dp offset.
        analysesTip.showAlignBottom(binding.aiReportPostureProblemToPracticeProblemToPractice)
    }


    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        // The order matters: the rows are made visible, then styled and given listeners, then the
        // collectors start, and only after that is `DESCRIPTION_INIT_DONE` sent.
        super.onViewCreated(view, savedInstanceState)
        // All eight rows are made visible here whatever their status; their status only changes
        // how they look.
        binding.aiReportPostureProblemSwingStepAddressLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepTakeAwayLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepBackSwingLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepTopLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepDownSwingLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepImpactLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepFollowThroughLayout.makeVisible()
        binding.aiReportPostureProblemSwingStepFinishLayout.makeVisible()

        bindStepRows()
        binding.aiReportPostureProblemSwingStepInformationButton.safeImageLoad(2131231525)
        // The information button gets `MultiActionClickListener2` with index 4 and the binding,
        // after its image is loaded.
        binding.aiReportPostureProblemSwingStepInformationButton.setOnClickListener(
            MultiActionClickListener2(
                4,
                this,
                binding
            )
        )
        binding.viewScore.setOnClickListener(
            ClickDispatcher(
                5,
                this,
                binding
            )
        )
        binding.textCaption.setOnClickListener(
            ClickRouter(
                binding,
                7
            )
        )
        // Each collector has its own `repeatOnStarted` call, so they stay independent; in a single
        // block, a collector that never finishes would hold up the ones after it.
        repeatOnStarted(this) { CollectProblemData(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { ProblemIncidenceCollector(this@PostureDescriptionFragment).collect() }
        repeatOnStarted(this) { CollectProblemScoreList(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { CollectProblemScore(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { CollectTrendGraphLoading(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { CollectEngineVersionChangedContinuation(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { CollectPostureShowMoreProblemContinuation(this@PostureDescriptionFragment)() }
        repeatOnStarted(this) { CollectCoachMarkPostureDescriptionContinuation(this@PostureDescriptionFragment)() }
        // The launch uses the view model's scope, not the fragment's, so this status update is not
        // cancelled when the view is destroyed.
        val reportViewModel = descriptionViewModel
        reportViewModel.viewModelScope.launch {
            PostureDataStatusCoroutine(reportViewModel, DataLoadStatus.DESCRIPTION_INIT_DONE, false).run()
        }
    }

    /** Styles the eight swing step rows by the shown problem's [ReportProblemViewModel.initialStatus]. */
    fun bindStepRows() {
        // Each row first gets `applyStepStyle`, then `bindStepTouch`. Both look up the same
        // status, so the resting colours and the pressed colours belong to the same status.
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepAddressLayout,
            binding.aiReportPostureProblemSwingStepAddressTitle,
            binding.aiReportPostureProblemSwingStepAddressIcon,
            GFEStepId.ADDRESS
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepAddressLayout,
            binding.aiReportPostureProblemSwingStepAddressTitle,
            binding.aiReportPostureProblemSwingStepAddressIcon,
            GFEStepId.ADDRESS
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepTakeAwayLayout,
            binding.aiReportPostureProblemSwingStepTakeAwayTitle,
            binding.aiReportPostureProblemSwingStepTakeAwayIcon,
            GFEStepId.TAKE_AWAY
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepTakeAwayLayout,
            binding.aiReportPostureProblemSwingStepTakeAwayTitle,
            binding.aiReportPostureProblemSwingStepTakeAwayIcon,
            GFEStepId.TAKE_AWAY
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepBackSwingLayout,
            binding.aiReportPostureProblemSwingStepBackSwingTitle,
            binding.aiReportPostureProblemSwingStepBackSwingIcon,
            GFEStepId.BACK_SWING
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepBackSwingLayout,
            binding.aiReportPostureProblemSwingStepBackSwingTitle,
            binding.aiReportPostureProblemSwingStepBackSwingIcon,
            GFEStepId.BACK_SWING
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepTopLayout,
            binding.aiReportPostureProblemSwingStepTopTitle,
            binding.aiReportPostureProblemSwingStepTopIcon,
            GFEStepId.TOP
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepTopLayout,
            binding.aiReportPostureProblemSwingStepTopTitle,
            binding.aiReportPostureProblemSwingStepTopIcon,
            GFEStepId.TOP
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepDownSwingLayout,
            binding.aiReportPostureProblemSwingStepDownSwingTitle,
            binding.aiReportPostureProblemSwingStepDownSwingIcon,
            GFEStepId.DOWN_SWING
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepDownSwingLayout,
            binding.aiReportPostureProblemSwingStepDownSwingTitle,
            binding.aiReportPostureProblemSwingStepDownSwingIcon,
            GFEStepId.DOWN_SWING
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepImpactLayout,
            binding.aiReportPostureProblemSwingStepImpactTitle,
            binding.aiReportPostureProblemSwingStepImpactIcon,
            GFEStepId.IMPACT
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepImpactLayout,
            binding.aiReportPostureProblemSwingStepImpactTitle,
            binding.aiReportPostureProblemSwingStepImpactIcon,
            GFEStepId.IMPACT
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepFollowThroughLayout,
            binding.aiReportPostureProblemSwingStepFollowThroughTitle,
            binding.aiReportPostureProblemSwingStepFollowThroughIcon,
            GFEStepId.FOLLOW_THROUGH
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepFollowThroughLayout,
            binding.aiReportPostureProblemSwingStepFollowThroughTitle,
            binding.aiReportPostureProblemSwingStepFollowThroughIcon,
            GFEStepId.FOLLOW_THROUGH
        )
        applyStepStyle(
            binding.aiReportPostureProblemSwingStepFinishLayout,
            binding.aiReportPostureProblemSwingStepFinishTitle,
            binding.aiReportPostureProblemSwingStepFinishIcon,
            GFEStepId.FINISH
        )
        bindStepTouch(
            binding.aiReportPostureProblemSwingStepFinishLayout,
            binding.aiReportPostureProblemSwingStepFinishTitle,
            binding.aiReportPostureProblemSwingStepFinishIcon,
            GFEStepId.FINISH
        )
    }

    fun applyStepStyle(
        container: ConstraintLayout,
        label: GFTextView,
        icon: ImageView,
        stepId: GFEStepId
    ) {
        // A step with no entry in `initialStatus` is treated as status 0. For example, a map with
        // no FINISH key gives 0, so the FINISH row gets the first colour, background and text.
        val status = problemViewModel.initialStatus[stepId] ?: 0
        // Only 0 and 1 have their own values; any other status, such as 2 or -1, gets the third
        // colour, background and text.
        val colorRes = when (status) {
            0 -> 2131100501
            1 -> 2131100599
            else -> 2131100495
        }
        val bgRes = when (status) {
            0 -> 2131232215
            1 -> 2131232218
            else -> 2131232213
        }
        container.background = ContextCompat.getDrawable(requireContext(), bgRes)
        // `SRC_IN` draws the colour only where the icon has pixels, so the icon keeps its shape
        // and takes the status colour.
        icon.setColorFilter(
            ContextCompat.getColor(requireContext(), colorRes),
            PorterDuff.Mode.SRC_IN
        )

        val badgeText = when (status) {
            0 -> 2132018462
            1 -> 2132018229
            else -> 2132017914
        }

        label.setText(badgeText)
        // The label's background tint uses the same colour as the icon, so the badge and the icon
        // agree for each status.
        label.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), colorRes)
        // Only the FINISH row's label gets a global layout listener, a `ViewHeightSyncListener`
        // built with the label and the fragment.
        if (stepId == GFEStepId.FINISH) {
            label.viewTreeObserver.addOnGlobalLayoutListener(
                ViewHeightSyncListener(
                    label,
                    this
                )
            )
        }

        // The row's click listener (index 4, with the step id) is set here, and its touch listener
        // is set on the same container in `bindStepTouch`.
        container.setOnClickListener(
            DispatchingClickListener(
                4,
                this,
                stepId
            )
        )
    }

    fun bindStepTouch(
        container: ConstraintLayout,
        label: GFTextView,
        icon: ImageView,
        stepId: GFEStepId
    ) {
        // The missing-key default of 0 and the three colour values must match `applyStepStyle`;
        // otherwise a row would rest in one colour and be pressed in another family.
        val status = problemViewModel.initialStatus[stepId] ?: 0
        val textColor = when (status) {
            0 -> 2131100501
            1 -> 2131100599
            else -> 2131100495
        }
        // The pressed colour is chosen from the resting colour, not from the status. For example,
        // status 1 gives 2131100599, which maps to 2131100597. Any resting colour that is not
        // listed falls to 2131100493.
        val pressedTextColor = when (textColor) {
            2131100501 -> 2131100500
            2131100599 -> 2131100597
            else -> 2131100493
        }
        // The touch listener gets the container, label and icon along with the status and both
        // colours, so it can switch between the pressed and resting looks.
        container.setOnTouchListener(
            TouchHighlightListener(
                container,
                this,
                status,
                label,
                pressedTextColor,
                icon,
                textColor
            )
        )
    }

    /**
     * The row is inflated with `attachToRoot` set to false, so it is not added to the main layout;
     * the caller must add the returned view.
     */
    fun addTextRow(text: String): LinearLayout {
        val parent = binding.aiReportPostureProblemDescriptionMainLayout
        val row = layoutInflater.inflate(2131558810, parent, false) as LinearLayout
        row.findViewById<GFTextView>(R.id.text_issue).text = text
        // -1 and -2 are `MATCH_PARENT` and `WRAP_CONTENT`: the row spans the parent's width and
        // wraps its content's height.
        val lp = ConstraintLayout.LayoutParams(
            -1,
            -2
        )
        // The 4 dp top margin is converted to pixels for the current display before it is set.
        lp.topMargin = UiHelper.dpToPx(4f, requireContext())
        row.layoutParams = lp
        return row
    }

    /**
     * Unlike `addTextRow`, this sets no layout params on the row itself; it changes only the inner
     * text view and hides the trailing dot view.
     */
    fun addTextRowNoIndent(text: String): LinearLayout {
        val parent = binding.aiReportPostureProblemDescriptionMainLayout

        val row =
            layoutInflater.inflate(2131558810, parent, false) as LinearLayout
        val bullet = row.findViewById<GFTextView>(R.id.text_issue)

        bullet.text = text

        // 왼쪽 margin 0 (들여쓰기 제거)
        val lp = bullet.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = 0
        bullet.layoutParams = lp

        val tail = row.findViewById<GFTextView>(R.id.text_dot___)
        tail.makeGone()

        return row
    }

    /**
     * The graph layout is hidden and the title shown before the text is set, so the message
     * replaces the graph area rather than sitting next to it.
     */
    fun showScoreTrendMessage(messageRes: Int) {
        binding.aiReportPostureProblemScoreTrendHideLayout.makeGone()
        binding.aiReportPostureProblemScoreTrendGraphNotiTitle.makeVisible()
        binding.aiReportPostureProblemScoreTrendGraphNotiTitle.setText(messageRes)
    }
}
