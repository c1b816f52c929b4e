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

        // 2) 네트워크 불가: only stored locally, uploaded with the next sync
        !ZenleVikApp.AppHelper.isNetworkAvailable() -> {
            fetchUseCase.updateReportMainTab(UserInfoState.uid, reportTypeFlow.value ?: ReportMainTab.POSTURE_ANALYSIS)
            channel.emit(SaveResult.OK)
            return
        }

        // 4) 서버 업데이트 필요
        else -> {
            val new = reportTypeFlow.value ?: ReportMainTab.POSTURE_ANALYSIS
            // Stored locally first; the upload sends the local setting to the server.
            val saved = fetchUseCase.updateReportMainTab(UserInfoState.uid, new) && syncUseCase(UserInfoState.uid)
            if (saved) currentReportType = new
            channel.emit(if (saved) SaveResult.OK else SaveResult.FAIL)
        }
    }
}
