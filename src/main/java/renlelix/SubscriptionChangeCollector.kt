/*
 * Handles feature-availability values for the subscribe settings activity. Every emission first
 * calls showLoading with initialState false. A true value then starts the billing client in
 * plan-change mode, while false shows a maintenance message. The value is cast to a non-null
 * Boolean, so null or any other type throws before anything runs.
 */
package renlelix

import billing.BillingSubscriptionType as PurchaseMode
import app.dialog.DialogButton
import app.dialog.DialogFactory.showConfirmDialog
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal class SubscriptionChangeCollector<T>(private val uverShubscribeSettingActivity: UserSubscribeSettingActivity) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as Boolean).let { enable ->
            uverShubscribeSettingActivity.showLoading(initialState = false)
            when (enable) {
                // When the feature is available, the billing flow starts as a plan change and not
                // as a new purchase.
                true -> uverShubscribeSettingActivity.startBillingClient(PurchaseMode.CHANGE_PLAN)
                // When the feature is off, a single dialog opens under the tag
                // ServiceMaintenanceDialog, and its Close button runs NoOpConfirmLambda.
                false -> showConfirmDialog(
                    messageRes = R.string.service_maintenance_title,
                    confirmComponent = DialogButton(
                        text = R.string.common_close,
                        onClick = NoOpConfirmLambda,
                    ),
                    fragmentManager = uverShubscribeSettingActivity.supportFragmentManager,
                    tag = "ServiceMaintenanceDialog",
                )
            }
        }
    }

}
