/*
 * Suspends while collecting the view model's save results, passing each one to a
 * DataChangedResultCollector bound to the same activity.
 */
package app.di.legacy

import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity

internal suspend inline fun collectDataChangedSuccess(activity: VideoRecordingDurationSettingActivity) {
    with(activity) {
        val viewModel = getVideoRecordingViewModel()
        viewModel.dataChangedSuccess.collect(DataChangedResultCollector(this))
    }
}
