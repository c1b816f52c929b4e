/*
 * Reacts to the subscription view model's token flow, a nullable Boolean. On true it starts
 * FendaVanInitCoroutine in the report view model's scope, wires the screen's listeners and hides
 * three blocks. On false it checks default speeds and shows those blocks, each opening billing on
 * click.
 */
package app.fendavan

import androidx.lifecycle.viewModelScope
import app.databinding.RadioPanelBinding
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity

class CollectUserSubscription(
    private val activity: ReportVideoSpeedSettingActivity
) {
    suspend fun collect() {
        activity.subscriptionViewModel.value.token.collect(UserSubscriptionEmitter(activity))
    }

    class UserSubscriptionEmitter(
        private val activity: ReportVideoSpeedSettingActivity
    ) : FlowCollector<Boolean?> {
        override suspend fun emit(
            value: Boolean?
        ) {
            // Null emissions return with no change to the view.
            value ?: return
            if (value) {
                activity.reportViewModel.run {
                    // Launched in viewModelScope, so the work is tied to the view model rather
                    // than to this collector; this@run is the report view model itself.
                    viewModelScope.launch { FendaVanInitCoroutine(this@run) }
                }
                // setupListeners is called only on true; the false branch checks its radio buttons
                // without it.
                activity.setupListeners()
                // A user who subscribes on this screen (the blocks' paywall) no longer sees the subscribe blocks.
                with(activity.binding as RadioPanelBinding) { viewC.makeGone(); viewD.makeGone(); viewE.makeGone() }
            } else {
                with(activity.binding as RadioPanelBinding) {
                    // Defaults for false, regardless of any stored setting: X_05 for groups B and
                    // A, X_10 for group C.
                    radioGroupB.check(R.id.radio_x05)
                    radioGroupA.check(R.id.radio_a_x05)
                    radioGroupC.check(R.id.radio_c_x10)
                    viewD.run {
                        makeVisible()
                        // Kind 0 makes the click launch BillingClientActivity through the
                        // activity's result launcher.
                        setOnClickListener(FendaVanClickListener(activity, 0))
                    }
                    viewC.run {
                        makeVisible()
                        setOnClickListener(FendaVanClickListener(activity, 0))
                    }
                    viewE.run {
                        makeVisible()
                        setOnClickListener(FendaVanClickListener(activity, 0))
                    }
                }
            }
        }
    }
}
