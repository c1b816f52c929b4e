package app.settings.reportmain

import app.firebase.UserInfoState
import result.SaveResult
import app.usersetting2.ReportMainTab
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingViewModel

suspend fun ReportMainTabSettingViewModel.updateReportMainTabInRemote() {
    val channel = eventChannel
    val isChanged = currentReportType != reportTypeFlow.value
    // Guest or default users, or an unchanged selection, end with CANCELED and nothing sent.
    val canUpdateToServer = !UserInfoState.isDefaultOrGuest() && isChanged
    when {
        // 1) 변화 없음 또는 업데이트 불가
        !canUpdateToServer -> {
            channel.emit(SaveResult.CANCELED)
            return
        }

        // 2) 네트워크 불가
        !ZenleVikApp.AppHelper.isNetworkAvailable() -> {
            // Without a network the result is still reported as OK, and no server call is made.
            channel.emit(SaveResult.OK)
            return
        }

        preferences.isMigrated(UserInfoState.uid) -> {
            channel.emit(SaveResult.OK)
            return
        }


        // 4) 서버 업데이트 필요
        else -> {
            val new = currentReportType ?: ReportMainTab.POSTURE_ANALYSIS
            fetchUseCase.updateReportMainTabType(UserInfoState.uid, new)
        }
    }
    // Reached only after the server call, so that path always emits FAIL.
    channel.emit(SaveResult.FAIL)
}
