/*
 * Hosts the recording length screen. onCreate registers a back-press callback, routes the top
 * arrow through the same dispatcher, gives the two cards click listeners and starts three
 * collectors, each handed this activity. The view model stores each choice locally.
 */
package kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration

import android.os.Bundle
import androidx.activity.viewModels
import app.backpress.BackPressCallback
import app.databinding.ImageCardBinding
import app.di.legacy.collectDataChangedSuccess
import app.di.legacy.collectResetEnabled
import app.di.legacy.collectVideoRecordingDuration
import app.dialog3.LoadingDialogFragment
import app.listener.ClickRouter
import app.text.repeatOnStarted
import app.ui.base.BaseActivity
import app.ui.clicks.ClickDispatcher
import kr.co.jaltabex.zenlevik.R

/**
 * Video recording duration setting: the standard length (left card) or the short one (right card).
 */
class VideoRecordingDurationSettingActivity : BaseActivity<ImageCardBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_video_recording_duration_setting

    val videoRecordingViewModel: VideoRecordingDurationSettingViewModel by viewModels()

    /** Loading dialog shown while the setting is uploaded on leaving. */
    var userPreferences: LoadingDialogFragment? = null

    @JvmName("videoRecordingViewModelOf")
    fun getVideoRecordingViewModel() = videoRecordingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 2))
        binding.gfNavigationTop.arrowIconClick = { onBackPressedDispatcher.onBackPressed() }
        binding.btnDepositVideoImg2.setOnClickListener(ClickDispatcher(this, 17))
        binding.btnSelectDepositVideo.setOnClickListener(ClickRouter(this, 13))
        // Each collector gets its own block because a collect suspends while it collects.
        repeatOnStarted { collectVideoRecordingDuration(this@VideoRecordingDurationSettingActivity) }
        repeatOnStarted { collectResetEnabled(this@VideoRecordingDurationSettingActivity) }
        repeatOnStarted { collectDataChangedSuccess(this@VideoRecordingDurationSettingActivity) }
    }
}
