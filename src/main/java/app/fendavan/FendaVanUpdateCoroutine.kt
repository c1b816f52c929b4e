/*
 * Saves report video speed settings and reports the outcome on eventChannel. It emits CANCELED
 * without saving for a default or guest user, when there is no network, or when speedFlow still
 * equals the currentSpeed snapshot. Otherwise syncUseCase decides: success advances the snapshot
 * and emits OK, failure writes the old snapshot through postureUseCase and emits FAIL.
 */
package app.fendavan

import result.SaveResult
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingViewModel

suspend fun FendaVanUpdateCoroutine(viewModel: ReportVideoSpeedSettingViewModel) {
    val isInitial = viewModel.currentSpeed == viewModel.speedFlow.value

    when {
        UserInfoState.isDefaultOrGuest() ||
                !ZenleVikApp.AppHelper.isNetworkAvailable() ||
                isInitial -> {
            viewModel.eventChannel.emit(SaveResult.CANCELED)
            return
        }
    }

    val uid = UserInfoState.uid
    val synced = viewModel.syncUseCase(uid)
    if (synced) {
        viewModel.currentSpeed = viewModel.speedFlow.value
    } else {
        viewModel.currentSpeed?.let { viewModel.postureUseCase.updateReportVideoSpeedSetting(uid, it) }
    }
    viewModel.eventChannel.emit(if (synced) SaveResult.OK else SaveResult.FAIL)
}
