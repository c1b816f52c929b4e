package aireport.ixrato

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.coachmark.CoachMarkViewModel
import app.databinding.VideoScreenBindingBase
import app.report.flow.ReportViewModel
import app.swing.video.SwingVideoPlayer
import app.ui.base.BaseFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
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

    var currentPlayer: SwingVideoPlayer? = null

    /** The coach mark balloon on screen, if any. */
    var coachMark: com.skydoves.balloon.Balloon? = null

    var playbackSpeed: PlaybackSpeed = PlaybackSpeed.X_05
        private set

    var displayMode: SwingPosition = SwingPosition.ALL
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            playIconImageView.setOnClickListener(IxraToClickListener(this@AiReportIxraToFragment, 0))
            shareIconImageView.setOnClickListener(IxraToClickListener(this@AiReportIxraToFragment, 1))
            moreButton.setOnClickListener(SwingClickListener(this@AiReportIxraToFragment, 1))
            backButton.setOnClickListener(PauseClickListener(this@AiReportIxraToFragment, 0))
        }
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

    /** Shows the swing video over the tempo chart ([show]) or hides it again. */
    fun showVideoPlayers(show: Boolean) {
        binding.playerContainerLayout.visibility = if (show) View.VISIBLE else View.GONE
        if (show) currentPlayer?.playFrom(currentPlayer?.currentFrameIndex ?: 0) else currentPlayer?.pausePlayback()
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        playbackSpeed = speed
        currentPlayer?.setPlaySpeed(speed)
    }

    /** Shows one part of the swing (or all of it) in the tempo view. */
    fun selectDisplayMode(position: SwingPosition) {
        displayMode = position
        binding.statusLayout.isSelected = position != SwingPosition.ALL
    }

    /** The first step of the section's coach mark; its next step points at the tempo chart. */
    fun showFirstIxraToCoachMark() {
        CoachMarkLambda(this, 0)()
    }

    /** The last step of the section's coach mark, which marks the rhythm section as seen. */
    fun showLastIxraToCoachMark() {
        CoachMarkLambda(this, 1)()
    }
}
