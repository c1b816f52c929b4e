/*
 * Turns each billing UI event from the view model's events flow into a reaction on the billing
 * screen. Restore outcomes become dialogs, a Success event logs a "Payment Call" to Mixpanel and
 * then starts the purchase flow with the event's params, and any other event shows a store error
 * dialog. collectBillingFlowParams suspends for as long as the flow keeps delivering, with one
 * collector that holds the activity.
 */
package kr.co.jaltabex.zenlevik.view.billing.client

import analytics.MixpanelSetup
import app.dialog.DialogFactory.showCancelableDialog
import app.dialog.DialogFactory.showConfirmDialog
import app.dialog.DialogFactory.showInfoDialog
import app.firebase.UserInfoState
import app.subscribe.RestoreOutcome
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R as CmmR
import kr.co.jaltabex.zenlevik.util.BuildFlags
import org.json.JSONObject

internal class CollectBillingFlowParamsAction(private val activity: BillingClientActivity) {
    internal suspend fun collectBillingFlowParams() {
        // Collection runs in the caller's coroutine, so cancelling that coroutine is what stops
        // event handling.
        activity.billingViewModel.events.collect(BillingEventCollector(activity))
    }

    private class BillingEventCollector(private val activity: BillingClientActivity) : FlowCollector<BillingClientViewModel.UiEvent> {
        override suspend fun emit(event: BillingClientViewModel.UiEvent) {
            // Hiding the loading indicator before the branch means it disappears for every event
            // kind, including errors and restore results.
            activity.hideLoading()
            when (event) {
                is BillingClientViewModel.UiEvent.OnRestoreDone -> when (event.billingRestoreStatus) {
                    RestoreOutcome.SUCCESS -> activity.showSubscribeWelcomeDialog()
                    RestoreOutcome.FAIL -> showConfirmDialog(
                        CmmR.string.subscribe_restore_not_subscribe_title,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showRestoreErrorDialog",
                    )
                    RestoreOutcome.EMPTY_PURCHASES -> showCancelableDialog(
                        CmmR.string.subscribe_restore_error_title,
                        CmmR.string.subscribe_restore_error_message,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showRestoreNoPurchaseDialog",
                    )
                }

                is BillingClientViewModel.UiEvent.Success -> {
                    // The Mixpanel profile is switched to the logged-in uid only when it differs,
                    // so the payment event is tied to that user. A logged-out user keeps the
                    // current distinct id.
                    if (UserInfoState.isLoggedIn() && MixpanelSetup.mixPanelInstance.distinctId != UserInfoState.uid) {
                        MixpanelSetup.mixPanelInstance.identify(UserInfoState.uid, true)
                    }
                    val mixPanelInstance = MixpanelSetup.mixPanelInstance
                    // Left empty, so the tracked event carries no extra properties.
                    val properties = JSONObject()
                    // Mixpanel logging only when both build flags allow it
                    mixPanelInstance.setEnableLogging(BuildFlags.debugEnabled && BuildFlags.verboseLoggingEnabled)
                    mixPanelInstance.track("Payment Call", properties)

                    // Tracking is done before this call, so the event is logged even if the
                    // purchase flow fails to start.
                    activity.billingViewModel.launchBillingFlow(activity, event.billingFlowParams)
                }

                else -> {
                    // Reached by any event that is neither OnRestoreDone nor Success.
                    showInfoDialog(
                        CmmR.string.store_error_title,
                        CmmR.string.store_error_message,
                        fragmentManager = activity.supportFragmentManager,
                        tag = "showStoreErrorDialog",
                    )
                }
            }
        }
    }

}
