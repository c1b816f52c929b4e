package app.obrotor

import android.content.Intent
import android.view.View
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity

/**
 * listener) 피드백 딜레이 설정 화면 클릭 리스너
 *
 * 입력
 * - activity: ObroTorSettingActivity
 * - mode: 클릭 동작 분기 (0: 결제 이동, 그 외: 시간 선택)
 *
 * 출력
 * - onClick: View -> Unit
 */
class ObroTorClickListener(
    private val activity: ObroTorSettingActivity,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Mode 0 sends the user to billing through the activity's result launcher, so the outcome
     * comes back to that launcher's callback. Any other mode opens the duration sheet, always with
     * argument 0.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val intent = Intent(activity, BillingClientActivity::class.java)
                activity.resultLauncher.launch(intent)
            }
            else -> activity.showDurationSheet(0)
        }
    }
}
