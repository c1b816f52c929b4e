/*
 * Suspends while collecting the view model's selected duration, passing each value, null included,
 * to a VideoRecordingDurationCollector that updates the activity's buttons.
 */
package app.di.legacy

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal suspend inline fun collectVideoRecordingDuration(activity: VideoRecordingDurationSettingActivity) {
    with(activity) {
        val viewModel = getVideoRecordingViewModel()
        viewModel.videoRecordingDuration.collect(VideoRecordingDurationCollector(this))
    }
}
