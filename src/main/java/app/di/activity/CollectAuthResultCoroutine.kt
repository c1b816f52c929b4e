package app.di.activity

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.view.login.LoginActivity

/**
 * `viewModel.authResults`를 구독하여 발생한 [FirebaseAuthResultStatus] 이벤트에 따라 다이얼로그를 표시합니다.
 */
suspend fun collectAuthResult(activity: LoginActivity) {
    val authResults = activity.viewModel.authResultEvent
    // Suspends for as long as the flow keeps emitting; statuses are handled one at a time, in
    // order.
    authResults.collect(AuthResultCollector(activity))
}

/**
 * 인증 결과를 수신해 상태별로 사용자에게 피드백을 제공하는 수집기입니다.
 *
 * 동작:
 * - IS_OFFLINE: 네트워크 미연결 다이얼로그 표시
 * - ERROR_USER_NOT_FOUND: 사용자 없음 안내 표시
 * - ERROR_INVALID_USER: 유효하지 않은 사용자 안내 표시
 * - CANCEL: 아무 동작 없음
 * - 그 외: 일반 오류 안내 다이얼로그 표시
 */
private class AuthResultCollector(private val activity: LoginActivity) : FlowCollector<FirebaseAuthResultStatus> {
    /**
     * Any status not listed here falls through to the generic error dialog.
     */
    override suspend fun emit(value: FirebaseAuthResultStatus) {
        when (value) {
            FirebaseAuthResultStatus.IS_OFFLINE ->
                LoginActivity.showDialog(activity)
            FirebaseAuthResultStatus.ERROR_USER_NOT_FOUND ->
                activity.showMessageDialog(R.string.login_error_not_user_title, "showNotUserDialog")
            FirebaseAuthResultStatus.ERROR_INVALID_USER ->
                activity.showMessageDialog(R.string.login_error_invalid_user_title, "showInvalidUserDialog")
            // A cancelled login shows no dialog.
            FirebaseAuthResultStatus.CANCEL -> {  }
            else ->
                activity.showMessageDialog(R.string.login_error_unknown_title, "showEtcErrorDialog")
        }
    }
}
