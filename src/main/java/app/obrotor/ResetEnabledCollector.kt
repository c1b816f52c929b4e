package app.obrotor

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

/**
 * flow) 피드백 딜레이 설정 초기화 활성화 collector
 *
 * 입력
 * - activity: ObroTorSettingActivity
 *
 * 출력
 * - ResetEnabledEmitter: Boolean 수신 후 resetText enabled 및 클릭 리스너 갱신
 */
class ResetEnabledCollector(private val activity: ObroTorSettingActivity) {
    suspend fun collect() {
        activity.getViewModel().flagFlow.collect(ResetEnabledEmitter(activity))
    }

    class ResetEnabledEmitter(
        private val activity: ObroTorSettingActivity
    ) : FlowCollector<Boolean> {
        /**
         * Enabled state and click listener are replaced together on every emission, so the action
         * always holds the latest flag.
         */
        override suspend fun emit(value: Boolean) {
            val enabled = value
            activity.binding.navigationTop1.apply {
                this.setResetTextEnabled(enabled)
                this.setResetTextClickListener(ResetEnabledAction(enabled, activity))
            }
        }
    }
}
