/*
 * Collects save-result events from the activity's view model and closes the settings screen for
 * each one. collect suspends on the events flow and hands every SaveResult to ResultEmitter, which
 * maps the enum's ordinal to an activity result code, dismisses featureGate for ordinals 1 and 2,
 * then finishes with an exit animation picked by API level.
 */
package app.obrotor

import android.app.Activity
import android.os.Build
import app.dispatch2.ActivityTransitions
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import result.SaveResult

/**
 * event) 피드백 딜레이 설정 저장 결과 collector
 *
 * 입력
 * - activity: ObroTorSettingActivity
 *
 * 출력
 * - ResultEmitter: 저장 결과에 따라 setResult 후 화면 종료
 */
class DataChangedSuccessCollector(
    private val activity: ObroTorSettingActivity
)
{
    suspend fun collect() {
        activity.getViewModel().events.collect(ResultEmitter(activity))
    }

    class ResultEmitter(
        private val activity: ObroTorSettingActivity
    ) : FlowCollector<SaveResult> {
        override suspend fun emit(value: SaveResult) {
            // Branches on the enum position, not on constant names, so reordering SaveResult's
            // constants changes the code sent; an ordinal outside 0 to 2 sets no result, yet the
            // screen still finishes.
            when (value.ordinal) {
                0 -> {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                1 -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.featureGate?.dismiss()
                    activity.featureGate = null
                }
                2 -> {
                    // Sends the raw code 2 rather than an Activity constant.
                    activity.setResult(2)
                    activity.featureGate?.dismiss()
                    activity.featureGate = null
                }
            }
            activity.finish()
            // API 34 and above goes through ActivityTransitions; older versions use the fade-out
            // plus sustain animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ActivityTransitions.overrideExitTransition(activity)
            else
                activity.overridePendingTransition(R.anim.anim_fade_out, R.anim.anim_sustain)
        }
    }
}
