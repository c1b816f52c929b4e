/*
 * Loads the current user's report video speed settings into the view model. visibleState turns
 * false when nothing loads or when the three speeds are exactly X_05, X_05 and X_10. speedFlow is
 * then copied to currentSpeed for the later change check.
 */
package app.fendavan

import playback.PlaybackSpeed
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingViewModel
import app.firebase.UserInfoState

suspend fun FendaVanInitCoroutine(viewModel: ReportVideoSpeedSettingViewModel) {
    val uid = UserInfoState.uid
    viewModel.speedState.value = viewModel.fullSwingUseCase.getReportVideoSpeedSettingValues(uid)

    val saved = viewModel.speedFlow.value
    val shouldDisplay = saved?.let {
        !(it.reportVideoPlaySpeedPostureAnalysis == PlaybackSpeed.X_05 &&
                it.reportVideoPlaySpeedFullSwing == PlaybackSpeed.X_05 &&
                it.reportVideoPlaySpeedIxraTo == PlaybackSpeed.X_10)
    } ?: false

    viewModel.visibleState.value = shouldDisplay
    viewModel.currentSpeed = viewModel.speedFlow.value
}
