package app.obrotor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

/**
 * action) 피드백 딜레이 설정 초기화 활성화 동작
 *
 * 입력
 * - enabled: Boolean
 * - activity: ObroTorSettingActivity
 *
 * 출력
 * - invoke: Unit (활성 상태일 때만 ViewModel 초기화 실행)
 */
class ResetEnabledAction(
    private val enabled: Boolean,
    private val activity: ObroTorSettingActivity
) : () -> Unit {
    override fun invoke() {
        // Each flag emission builds a new action holding that emission's value. A disabled reset
        // text therefore still gets a listener, which does nothing when clicked.
        if (!enabled) return
        val vm = activity.getViewModel()
        vm.viewModelScope.launch(block = ResetObroTorSetting(vm))
    }
}
