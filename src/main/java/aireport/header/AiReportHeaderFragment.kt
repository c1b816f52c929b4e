/*
 * Binds the AI report header. On view creation it reads shared activity-scoped view models once to
 * fill in the swing score, its color, the subtitle and the bottom layouts. It then starts flow
 * collectors that keep visibility, the note-limit modal and the tooltips in sync. Clicks go to
 * small callback objects that take this fragment and an integer kind and reach back into its view
 * models and tooltip fields. activeTooltip is the one slot they all share, and a tooltip is shown
 * only while it is empty.
 */
package aireport.header

import app.ui.base.BaseFragment

import app.swing.report.SwingAbnormalityBottomSheet
import app.action.ActionClickListener2
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coachmark.HeaderCoachMark
import coachmark.config
import app.contract.StartActivityContract
import app.databinding.AnimatedResultBaseBinding
import app.view2.makeGone
import app.view2.makeVisible
import app.coachmark.CoachMarkViewModel
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.note.ReportNoteViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_header.AiReportHeaderViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.report_header.collectHasSeenToolTipSuspendLambda
import kr.co.jaltabex.zenlevik.view.ai_report.report_header.initHasSeenToolTipSuspendLambda
import app.listener.ClickRouter
import app.listeners.ClickDispatcher
import app.listeners.MultiActionClickListener
import popup.CoachMark
import progress.ProgressStep
import app.report.flow.ReportViewModel
import app.text.TextFormats
import app.text.repeatOnStarted
import app.ui.coachmark.CoachMarkBalloonFactory
import app.usersetting.ResultDispatcher

/**
 * AI 리포트 헤더 프래그먼트
 * 1) 스윙 점수와 분석 상태 및 부제를 노출하는 UI 컴포넌트입니다.
 * 2) 스윙 및 분석 상태 데이터에 따라 동적 UI 업데이트 및 가이드 관리를 수행합니다.
 */
class AiReportHeaderFragment : BaseFragment<AnimatedResultBaseBinding>() {

    var bottomSheet: SwingAbnormalityBottomSheet? = null
    internal var firstTooltip: CoachMark? = null
    internal var secondTooltip: CoachMark? = null
    /**
     * The single slot for the tooltip on screen. Both show methods return early while it is set,
     * and CleanupCallback (any kind but 0) and the hasSeenToolTip collector dismiss it and reset
     * it to null.
     */
    internal var activeTooltip: CoachMark? = null

    override val layoutId: Int get() = R.layout.animated_result_base

    val metadataViewModel: ReportMetadataViewModel by activityViewModels()

    internal val reportStateViewModel: ReportViewModel by activityViewModels()
    val noteViewModel: ReportNoteViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the host activity, so each fragment instance gets its
     * own header state.
     */
    val headerViewModel: AiReportHeaderViewModel by viewModels(ownerProducer = { this })
    internal val stageViewModel: CoachMarkViewModel by activityViewModels()

    /**
     * Registered in a property initializer, during construction, because AndroidX requires
     * registration before the fragment is started; results go to ResultDispatcher with kind 14.
     */
    val activityLauncher = registerForActivityResult(
        StartActivityContract(),
        ResultDispatcher(this, 14)
    )

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 뒤로가기 클릭 처리
        binding.navigationTop.setArrowIconClick(ReportHeaderActionLambda(this, 0))

        bindBottomLayout()
        initHeaderUi()
    }

    private fun bindBottomLayout() = with(binding) {
        // Missing arguments and a missing key both count as false, which takes the hide branch.
        val isDrasaZa = arguments?.getBoolean("IS_FROM_SWING_RECORD", false) ?: false
        if (!isDrasaZa) {
            aiReportHeaderSwingAgainLayout.makeGone()
            secondAnimationView.c()
            // This early return leaves cardView without a click listener when the screen was not
            // opened from a swing record.
            return@with
        }

        aiReportHeaderSwingAgainLayout.makeVisible()
        secondAnimationView.g()

        cardView.setOnClickListener(MultiActionClickListener(this@AiReportHeaderFragment, 25))
    }

    private fun initHeaderUi() = with(binding) {
        stateSetup()
    }

    private fun stateSetup() = with(binding) {
        // When the pose source is not ready, only the ERROR progress step is reported and the
        // score and bottom layout stay unbound; the listeners and collectors below are still set
        // up.
        if (metadataViewModel.poseSource.isReady()) {
            val isAnalyzingFailed = metadataViewModel.isAnalyticsFailed()
            if (!isAnalyzingFailed) {
                // A null result falls back to 0f, which the bands below color red; for example,
                // 7.5 is formatted on the ten scale and colored yellow.
                val score = metadataViewModel.poseSource.ralleRel?.swingScore ?: 0f
                val formatSwingScore: String = TextFormats.formatTenScaleOneDecimal(score)

                valueText.text = formatSwingScore

                // Bands are half-open: 2.99 is red, 3.0 orange, 6.0 yellow, and 9.0 or above
                // green; a negative score also falls through to green.
                val accentColor = when {
                    score >= 0f && score < 3f -> R.color.golfixRed_500
                    score >= 3f && score < 6f -> R.color.golfixOrange_500
                    score >= 6f && score < 9f -> R.color.golfixYellow_500
                    else -> R.color.golfixGreen_500
                }

                // While loading, gray replaces the band color whatever the score.
                val colorRes = if (metadataViewModel.isLoading) {
                    R.color.golfixGray_700
                } else {
                    accentColor
                }
                valueText.setTextColor(ZenleVikApp.AppHelper.getColor(colorRes))

                // 부제목 바인딩
                val actionTextDetail =
                    if (metadataViewModel.isDemoMode() && metadataViewModel.poseList.hasPoses()) {
                        TextFormats.formatHundredScaleOneDecimal(metadataViewModel.poseList.selectedPose)
                    } else {
                        getString(R.string.ai_coach_swing_summary)
                    }

                actionText.text = TextFormats.replaceTokens(getString(R.string.ai_coach_swing_and_posture_summary),
                    actionTextDetail)
            }

            // ---------------------------- 하단 (이상 동작 클릭 / 애니메이션) ----------------------------
            val isBottomLoading = reportStateViewModel.dataLoadingFlow.value

            // dataLoadingFlow is read once as a snapshot, not collected, and stateSetup is reached
            // only from onViewCreated. So if loading is true at this moment, the abnormality
            // layout is not touched by this code.
            if (!isBottomLoading) {

                // The animation is started with the visible layout and cancelled when the layout
                // is hidden.
                if (metadataViewModel.isPlaying) {
                    aiReportHeaderAbnormalityLayout.makeVisible()
                    animationView.playAnimation()

                    // 이상 동작 클릭
                    aiReportHeaderAbnormalityLayout.setOnClickListener(ClickRouter(this@AiReportHeaderFragment, 21))
                } else {
                    aiReportHeaderAbnormalityLayout.makeGone()
                    animationView.cancelAnimation()
                }
            }
        } else {
            reportStateViewModel.setProgressStep(ProgressStep.ERROR)
        }

        // 스윙 점수 아이콘 클릭
        valueIcon.setOnClickListener(ClickDispatcher(10, this@AiReportHeaderFragment, binding))

        // 스윙 비교 레이아웃
        val isCompare = metadataViewModel.poseSource.compareText

        // This runs whether or not the pose source is ready, so with a non-ready source and
        // non-empty compareText, HEADER_DONE is set right after ERROR.
        if (isCompare.isEmpty()) {
            aiReportHeaderAllaRenLayout.makeGone()
        } else {
            aiReportHeaderAllaRenLayout.makeVisible()
            aiReportHeaderAllaRenLayout.setOnClickListener(ActionClickListener2(this@AiReportHeaderFragment, 25))
            reportStateViewModel.setProgressStep(ProgressStep.HEADER_DONE)
        }

        // A failed video init hides the whole header root, and a later false shows it again.
        repeatOnStarted { headerViewModel.isVideoInitFailed.collect { isFailed ->
            if (isFailed) {
                root.makeGone()
            } else {
                root.makeVisible()
            }
        } }

        // 목적 : 노트 아이템을 업데이트하고 최대 개수에 도달하면 팝업 표시
        repeatOnStarted { CollectReportNoteItemCoroutine(this@AiReportHeaderFragment).run() }
        // Each emission of reportNoteItem checks the full items list, so the modal opens whenever
        // the count is at or above maxItems, for example 5 of 5.
        repeatOnStarted { noteViewModel.reportNoteItem.collect {
            if (noteViewModel.items.value.size >= noteViewModel.maxItems) {
                noteViewModel.showModal()
            }
        } }

        // Clearing activeTooltip as well as dismissing it frees the slot that the show methods
        // check.
        repeatOnStarted { headerViewModel.hasSeenToolTip.collect { hasSeenToolTip ->
            if (hasSeenToolTip) {
                activeTooltip?.dismiss()
                activeTooltip = null
            }
        } }

        repeatOnStarted { headerViewModel.showIxraToVisible.collect { show ->
            if (show) {
                binding.ixraToRoot.makeVisible()
            } else {
                binding.ixraToRoot.makeGone()
            }
        } }

        // The header's coach mark pages (first, second, last), as the report screen hands them on.
        repeatOnStarted { CollectHeaderCoachMarkEventCoroutine(this@AiReportHeaderFragment).run() }

        // The coach marks' end hands off to the swing compare tooltip (shown once, while not seen), not to a page of the
        // header's coach mark, which would come back at every end.
        repeatOnStarted { collectHasSeenToolTipSuspendLambda() }
        repeatOnStarted { stageViewModel.postureAllaRenTooltip.collect { show ->
            if (show) {
                headerViewModel.initHasSeenToolTipSuspendLambda()
            }
        } }
    }

    /**
     * Does nothing if a tooltip already fills the slot. Each call that passes the guard mutates
     * the shared FIRST config: next opens the second tooltip, skip sets the page to LAST, and
     * dismiss goes to ReportHeaderActionLambda kind 1.
     */
    internal fun showFirstHeaderTooltip() {
        if (activeTooltip != null) return

        val config = HeaderCoachMark.FIRST.config
        config.nextClickListener = HeaderActionCallback(this, 0)
        config.skipClickListener = CleanupCallback(this, 0)
        config.onDismissListener = ReportHeaderActionLambda(this, 1)
        val tooltip = CoachMarkBalloonFactory.createCoachMark(
            requireContext(),
            viewLifecycleOwner,
            HeaderCoachMark.FIRST,
            headMarginLeft = 0f,
        )
        activeTooltip = tooltip
        tooltip.showAlignBottom(binding.aiReportHeaderPoseScoreMaskingView)
    }

    internal fun showSecondHeaderTooltip() {
        if (activeTooltip != null) return

        // Skip maps to HeaderActionCallback kind 2, whose else branch sets the page to LAST.
        // Dismiss runs CleanupCallback kind 2, which dismisses the tooltip and clears
        // activeTooltip.
        val config = HeaderCoachMark.SECOND.config
        config.prevClickListener = ReportHeaderActionLambda(this, 2)
        config.nextClickListener = ReportHeaderCoachMarkLambda(this, 2)
        config.skipClickListener = HeaderActionCallback(this, 2)
        config.onDismissListener = CleanupCallback(this, 2)
        val tooltip = CoachMarkBalloonFactory.createCoachMark(
            requireContext(),
            viewLifecycleOwner,
            HeaderCoachMark.SECOND,
            headMarginLeft = 0f
        )
        activeTooltip = tooltip
        tooltip.showAlignBottom(binding.aiReportHeaderRhythmMaskingView)
    }
}
