/*
 * Suspends while collecting the view model's reset-enabled flag, passing each value to a
 * ResetEnabledCollector bound to the same activity.
 */
package app.di.legacy

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal suspend inline fun collectResetEnabled(activity: VideoRecordingDurationSettingActivity) {
    with(activity) {
        val viewModel = getVideoRecordingViewModel()
        viewModel.resetEnable.collect(ResetEnabledCollector(this))
    }
}
