/*
 * Shows a before swing and an after swing side by side. onViewCreated reads the swing data and
 * step id from the arguments, sets the click listeners, starts three collectors on the view's
 * lifecycle and asks the video component view model to load both swings by id. The setup and
 * failure methods each change only one side: setup puts in a fresh player and shows its view, and
 * failure hides it. A playback error or a missing swing refreshes the whole daily report through
 * the activity-scoped view model, and onDestroyView releases both players.
 */
package dailyreport.video

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.dailyreport.collect.ExecuteRefreshEventJob
import app.databinding.PlayerScreenBinding
import app.jalvira.gallery.ResultDispatcher
import app.rallerel.RalleRelLoader
import app.swing.SwingMetadata
import app.swing.video.PlayerListener
import app.swing.video.SwingVideoPlayer
import app.swing.video.VideoWrapper
import app.ui.base.BaseFragment
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.video_component.DailyReportVideoComponentViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import swing.SwingData

/** The swing's metadata from the local swing store, under the name the video pair reads it. */
suspend fun RalleRelLoader.fetchSwingMetadata(swingId: String): SwingMetadata? = jalviRaInfo(swingId)

/**
 * A daily report's before/after swing videos side by side ("before_swing_data",
 * "after_swing_data"), each started at the step of "stepTypeId" when one is given. Tapping a
 * video opens that swing's AI report; a swing whose video is gone refreshes the report instead.
 */
class DailyReportVideoFragment : BaseFragment<PlayerScreenBinding>() {
    override val layoutId: Int = R.layout.fragment_daily_report_video_component

    // Activity-scoped view models are shared with the daily report screen; the video component
    // view model belongs to this fragment alone.
    val activityViewModel = activityViewModels<DailyReportViewEventViewModel>()
    val dailyReportViewModel = viewModels<DailyReportVideoComponentViewModel>()
    val promotionViewModel = activityViewModels<UserPromotionViewModel>()
    val userPromotionViewModel: UserPromotionViewModel get() = promotionViewModel.value

    // Empty metadata until loading succeeds; the player fields stay null until their setup runs.
    var beforeSwingData = SwingMetadata()
    var afterSwingData = SwingMetadata()
    var stepTypeId = GFEStepId.NONE.swigValue
    var beforePlayer: SwingVideoPlayer? = null
    var afterPlayer: SwingVideoPlayer? = null

    /** The AI report; its result (a review prompt, or closing the daily report) comes back here. */
    val reportLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 2))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments, or without the key, this keeps GFEStepId.NONE.
        stepTypeId = args?.getInt("stepTypeId", GFEStepId.NONE.swigValue) ?: GFEStepId.NONE.swigValue
        val before = args?.swingData("before_swing_data")
        val after = args?.swingData("after_swing_data")

        binding.playerView.setOnClickListener(BeforeVideoClickListener(this, 1))
        binding.sidePlayerView.setOnClickListener(AfterVideoClickListener(this, 1))
        binding.headerView.setOnClickListener(AllaRenClickListener(this, 0))
        binding.footerView.setOnClickListener(AllaRenClickListener(this, 1))

        // Tied to the view's lifecycle, so these collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { CollectBeforeSwingMetadata(this@DailyReportVideoFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CollectAfterSwingMetadata(this@DailyReportVideoFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CollectInAppReviewTimeExpiredEvent(this@DailyReportVideoFragment)() }
        // A missing argument is passed on as an empty swing id.
        dailyReportViewModel.value.init(before?.swingId ?: "", after?.swingId ?: "")
    }

    // From API 33 on, the typed getSerializable is used. Older releases cast the result, which
    // yields null for a missing key or a value of another type.
    @Suppress("DEPRECATION")
    private fun Bundle.swingData(key: String): SwingData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, SwingData::class.java) else getSerializable(key) as? SwingData

    // Only onError acts: a video that cannot play refreshes the report, and the other callbacks
    // are ignored.
    private fun newPlayer(view: androidx.media3.ui.PlayerView) = SwingVideoPlayer(requireContext(), view, null, VideoWrapper(), object : PlayerListener {
        override fun onVideoSize(width: Int, height: Int) = Unit
        override fun onError(exception: Exception) = refreshViewModel()
        override fun seekTo(frameIndex: Int, fromUser: Boolean, shouldPlay: Boolean) = Unit
        override fun onReady() = Unit
        override fun onEnded() = Unit
    })

    fun setupBeforeSwing() {
        // Releases the previous player first, so a second setup on the same side does not leave a
        // player running.
        beforePlayer?.release()
        beforePlayer = newPlayer(binding.playerView).apply { loadVideo(beforeSwingData.videoFilePath, false) }
        binding.playerView.makeVisible()
    }

    fun setupAfterSwing() {
        afterPlayer?.release()
        afterPlayer = newPlayer(binding.sidePlayerView).apply { loadVideo(afterSwingData.videoFilePath, false) }
        binding.sidePlayerView.makeVisible()
    }

    fun showBeforeLoadFailure() = binding.playerView.makeGone()

    fun showAfterLoadFailure() = binding.sidePlayerView.makeGone()

    /** The swing is gone from this device: the daily report reloads. */
    fun refreshViewModel() {
        val viewModel = activityViewModel.value
        // Launched in the activity view model's scope, so the refresh carries on even if this
        // fragment's view is gone.
        viewModel.viewModelScope.launch { ExecuteRefreshEventJob(viewModel)(this) }
    }

    fun openAiReport(swingId: String, swingCreateDate: String?) {
        // Opens the AI report for the swing id only; its result comes back through reportLauncher.
        reportLauncher.launch(ReportActivity.Navigator.createIntent(requireContext(), swingId))
    }

    override fun onDestroyView() {
        // The players are released and nulled before super, so a later setup's release finds
        // nothing left.
        beforePlayer?.release()
        afterPlayer?.release()
        beforePlayer = null
        afterPlayer = null
        super.onDestroyView()
    }
}
