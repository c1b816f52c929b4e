package aireport.ixrato

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import app.action.ActionClickListener2
import app.coachmark.CoachMarkViewModel
import app.databinding.VideoScreenBindingBase
import app.ixrato.IxraToYoutubeFragment
import app.report.flow.ReportViewModel
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.tempo.TempoFeedbackFragment
import app.ui.coachmark.CoachMarkBalloonFactory
import coachmark.ChartKind
import coachmark.ReportCoachMarkConfig
import coachmark.TempoStage
import dalvovio.DalvoVioFragment
import app.ui.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel
import kr.co.jaltabex.zenlevik.view.ai_report.main.report_setting.ReportSettingViewModel
import kr.co.jaltabex.zenlevik.view.mypage.EngineVersionViewModel
import playback.PlaybackSpeed
import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel

/**
 * The report's rhythm/tempo tab: the swing's tempo by part ([SwingPosition]) with its video, the
 * playback speed, the tempo drill entry, and the section's coach mark steps.
 */
class AiReportIxraToFragment : BaseFragment<VideoScreenBindingBase>() {

    override val layoutId: Int = R.layout.fragment_ai_report_rhythm_tempo

    val engineViewModel: EngineVersionViewModel by activityViewModels()
    val ixraToViewModel: ReportIxraToCoachMarkViewModel by activityViewModels()
    val rhythmViewModel: CoachMarkViewModel by activityViewModels()
    val settingViewModel: ReportSettingViewModel by activityViewModels()
    val reportViewModel: ReportViewModel by activityViewModels()
    val metadataViewModel: ReportMetadataViewModel by activityViewModels()

    var currentPlayer: SwingVideoPlayer? = null

    /** The coach mark balloon on screen, if any. */
    var coachMark: com.skydoves.balloon.Balloon? = null

    var playbackSpeed: PlaybackSpeed = PlaybackSpeed.X_05
        private set

    var displayMode: SwingPosition = SwingPosition.ALL
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPlaybackSpeed(settingViewModel.reportSetting.reportVideoSpeedSetting.reportVideoPlaySpeedIxraTo)
        with(binding) {
            playIconImageView.setOnClickListener(IxraToClickListener(this@AiReportIxraToFragment, 0))
            shareIconImageView.setOnClickListener(IxraToClickListener(this@AiReportIxraToFragment, 1))
            moreButton.setOnClickListener(SwingClickListener(this@AiReportIxraToFragment, 1))
            backButton.setOnClickListener(PauseClickListener(this@AiReportIxraToFragment, 0))
        }
        showTempo()
        loadUserSwing()
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectAudioEnabled() }
            launch { collectIxraToPosition() }
            launch { collectCoachMainEvent() }
        }
    }

    override fun onPause() {
        currentPlayer?.pausePlayback()
        super.onPause()
    }

    override fun onDestroyView() {
        currentPlayer?.release()
        super.onDestroyView()
    }

    /** Opens the swing's video in the section's player, which plays it at [playbackSpeed] once ready. */
    private fun loadUserSwing() {
        val path = metadataViewModel.swingMetadata.videoFilePath
        currentPlayer = SwingVideoPlayer(requireContext(), binding.primaryPlayerView, binding.coverImageView,
            VideoWrapper().also { it.loadMetadata(path) }, object : PlayerListener {
                override fun onVideoSize(width: Int, height: Int) = Unit
                override fun onError(exception: Exception) = Unit
                override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) = Unit
                override fun onReady() = setPlaybackSpeed(playbackSpeed)
                override fun onEnded() { currentPlayer?.pausePlayback() }
            }).also { it.loadVideo(path, false) }
    }

    /**
     * The swing's tempo chart, with the pro's tempo beside it, and the feedback on the swing's
     * tempo, in the section's two containers (the parts the coach mark positions are measured
     * from: the chart's from the top spacer, the feedback's from the player container), and the
     * lesson videos for the swing's tempo under them. The chart's guide button opens the tempo
     * guide sheet.
     */
    private fun showTempo() {
        val restoredChart = childFragmentManager.findFragmentByTag("DalvoVioFragment")
        if (restoredChart != null) {
            (restoredChart as? DalvoVioFragment)?.let { observeGuideButton(it) }
            return
        }
        val userTempo = metadataViewModel.smartBallRecalculatedPoseList.tempo ?: GFESwingTempo()
        val chart = DalvoVioFragment().apply {
            arguments = bundleOf("ARGUMENT_USER_SWING_TEMPO" to userTempo, "ARGUMENT_PRO_SWING_TEMPO" to metadataViewModel.proSwingScore.tempo)
        }
        val feedback = TempoFeedbackFragment().apply { arguments = bundleOf("ARGUMENT_USER_SWING_TEMPO" to userTempo) }
        val lessons = IxraToYoutubeFragment().apply { arguments = bundleOf("rhythm_tempo_metadata" to metadataViewModel.smartBallRecalculatedPoseList) }
        childFragmentManager.commitNow {
            add(binding.topSpacerView.id, chart, "DalvoVioFragment")
            add(binding.playerContainerLayout.id, feedback, "TempoFeedbackFragment")
            add(binding.overlayContainerLayout.id, lessons, "IxraToYoutubeFragment")
        }
        observeGuideButton(chart)
    }

    private fun observeGuideButton(chart: DalvoVioFragment) {
        chart.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            if (owner != null) chart.binding.firstPanel.setOnClickListener(ActionClickListener2(chart, 16))
        }
    }

    /** Shows the swing video over the tempo chart ([show]) or hides it again. */
    fun showVideoPlayers(show: Boolean) {
        binding.primaryPlayerView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) currentPlayer?.takeIf { !it.isPlaying }?.run { if (player?.playbackState == Player.STATE_ENDED) seekTo(0); playFrom(0) }
        else currentPlayer?.pausePlayback()
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        playbackSpeed = speed
        currentPlayer?.setPlaySpeed(speed)
        binding.root.findViewById<TextView>(R.id.share_icon_word).text = getString(speed.labelRes)
    }

    /** Shows one part of the swing (or all of it) in the tempo view. */
    fun selectDisplayMode(position: SwingPosition) {
        displayMode = position
        binding.statusLayout.isSelected = position != SwingPosition.ALL
    }

    /**
     * The first step of the section's coach mark, on the swing's tempo chart: its next step points
     * into the chart (then the chart's at the feedback); skip goes to the last step.
     */
    fun showFirstIxraToCoachMark() = showCoachMark(TempoStage.FIRST, binding.topSpacerView) {
        nextClickListener = CoachMarkLambda(this@AiReportIxraToFragment, 0)
        skipClickListener = ShowFirstCoachMarkLambda(this@AiReportIxraToFragment, 0)
        onDismissListener = DismissOrLoginLambda(this@AiReportIxraToFragment, 0)
    }

    /**
     * The last step, on the lesson videos for the swing's tempo: previous returns to the feedback's
     * last step, done ends the rhythm section's coach marks.
     */
    fun showLastIxraToCoachMark() = showCoachMark(TempoStage.LAST, binding.overlayContainerLayout) {
        prevClickListener = { showLastCoachMarkLaunch() }
        nextClickListener = CoachMarkLambda(this@AiReportIxraToFragment, 1)
        onDismissListener = ShowFirstCoachMarkLambda(this@AiReportIxraToFragment, 1)
    }

    private fun showCoachMark(stage: TempoStage, part: View, handlers: ReportCoachMarkConfig.() -> Unit) {
        if (coachMark != null) return
        stage.getConfig().handlers()
        // The report scrolls the section's part into the window first, then the balloon shows there.
        ixraToViewModel.setIxraToPosition(ChartKind.MAIN, part.top)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(700L)
            coachMark = CoachMarkBalloonFactory.createCoachMark(requireContext(), viewLifecycleOwner, stage, 0f)
                .also { it.showAlignBottom(part) }
        }
    }
}
