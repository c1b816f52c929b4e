package loginpassword

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import app.dialog3.LoadingDialogFragment

/**
 * 로딩 상태의 가시성을 지속적으로 관찰하고 처리하는 클래스
 * 
 * ViewModel의 로딩 상태를 관찰하여 로딩 다이얼로그의 표시/숨김을 제어한다.
 * 
 * @param activity 상태를 관찰할 LoginWithPhonePasswordActivity 인스턴스
 */
class LoadingVisibilityCollector(
    private val activity: LoginWithPhonePasswordActivity
) {
    /**
     * ViewModel의 loadingFlow를 관찰하면서 LoadingVisibilityEmitter를 실행
     */
    suspend fun collectIsLoadingVisible() {
        // This collect does not return while loadingFlow stays active.
        activity.viewModel.loginEnabled.flow.collect(LoadingVisibilityEmitter(activity))
    }

    /**
     * 로딩 상태 값을 수신하여 처리하는 Flow Collector
     * 
     * true 값 수신 시 로딩 다이얼로그를 표시하고,
     * false 값 수신 시 기존 다이얼로그를 닫는다.
     * 
     * @param activity UI 요소에 접근하기 위한 LoginWithPhonePasswordActivity 인스턴스
     */
    class LoadingVisibilityEmitter(
        private val activity: LoginWithPhonePasswordActivity
    ) : FlowCollector<Boolean> {
        /**
         * 로딩 상태가 변경될 때 호출되는 함수
         * 
         * 로딩 상태가 true일 경우 새 로딩 다이얼로그를 생성하고 표시하며,
         * false일 경우 현재 표시 중인 로딩 다이얼로그를 닫는다.
         * 
         * @param value 로딩 중인지 여부 (true: 로딩 중, false: 로딩 완료)
         */
        override suspend fun emit(value: Boolean) {
            // true일 경우 새 로딩 대화상자 생성 및 표시, false일 경우 기존 대화상자 닫기
            val loadingDialog = if (value) {
                // Every true value creates a new dialog; two true values in a row leave the first
                // dialog open with no reference kept to it.
                LoadingDialogFragment().apply {
                    show(this@LoadingVisibilityEmitter.activity.supportFragmentManager, "setLoginProgressBarVisibility")
                }
            } else {
                // 기존 로딩 다이얼로그 닫기
                activity.analyticsHelper?.dismiss()
                // After a false value the reference is null, so another false value dismisses
                // nothing.
                null
            }
            
            // 로딩 다이얼로그 참조 업데이트
            activity.analyticsHelper = loadingDialog
        }
    }
}
