/*
 * Collects save outcomes from the report view model's event flow and closes the speed-setting
 * activity with a matching result code. collect() suspends while the flow keeps emitting and hands
 * each SaveResult to DataChangedEmitter. The emitter sets the activity result and, on OK or FAIL,
 * releases the held dependencyInjector. It then finishes the activity with a close transition
 * chosen by API level.
 */
package app.fendavan

import android.app.Activity
import android.os.Build
import app.dispatch2.ActivityTransitions
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import result.SaveResult

class CollectDataChangedSuccess(
    private val activity: ReportVideoSpeedSettingActivity
) {
    suspend fun collect() {
        activity.reportViewModel.eventFlow.collect(DataChangedEmitter(activity))
    }

    class DataChangedEmitter(
        private val activity: ReportVideoSpeedSettingActivity
    ) : FlowCollector<SaveResult> {
        override suspend fun emit(value: SaveResult) {
            when (value) {
                SaveResult.CANCELED -> activity.setResult(Activity.RESULT_CANCELED)
                SaveResult.OK -> {
                    activity.setResult(Activity.RESULT_OK)
                    // The ?. call skips the dismiss when the field is already null, as it is after
                    // an earlier OK or FAIL.
                    activity.dependencyInjector?.dismiss()
                    activity.dependencyInjector = null
                }

                SaveResult.FAIL -> {
                    activity.setResult(2)
                    activity.dependencyInjector?.dismiss()
                    activity.dependencyInjector = null
                }
            }
            // Every branch, CANCELED included, reaches finish, so any emitted result closes the
            // screen.
            activity.finish()
            // From UPSIDE_DOWN_CAKE the transition goes through ActivityTransitions; older
            // versions use the deprecated overridePendingTransition with fixed resource ids.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(activity)
            } else {
                @Suppress("DEPRECATION")
                activity.overridePendingTransition(2130772046, 2130772049)
            }
        }
    }
}
