/*
 * Collects the main view model's marketing-dialog flag paired with the subscription access token,
 * so a new value of either runs the check again. A true flag shows the main popup. A false flag
 * with a non-empty token formats the token as a short date and shows a confirm dialog about the
 * expiry. That dialog is shown at most once while the activity's subscribeExpiredDialog field
 * holds a reference. The call returns only when the combined flow completes, so the caller's
 * coroutine scope bounds its lifetime.
 */
package app.main.collect

import app.dialog.ConfirmDialogFragment
import app.dispatch.TaskDispatcher
import app.text.TextFormats
import app.time.DateFormatter
import kotlinx.coroutines.flow.combine
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity

class CollectCheckToShowExpireDialog(private val activity: MainActivity) {
    suspend fun collectCheckToShowExpireDialog() {
        activity.mainViewModel.marketingDialog
            .combine(activity.subscriptionViewModel.accessToken) { marketing, token ->
                marketing to token
            }.collect { (marketing, token) ->
                if (marketing != null) {
                    // Null means no decision yet; true shows the main popup, and false goes to the
                    // expiry dialog once the subscription record's end date (the token) has loaded.
                    if (marketing) {
                        activity.showMainPopup()
                    } else if (token.isNotEmpty()) {
                        // The token is read as the raw ISO expiry date and shortened for display;
                        // a token that is not a String makes this cast throw.
                        val expireRawDate = token as String
                        val subscribeExpireDate = DateFormatter.formatIsoDateShort(expireRawDate)
                        // The guard keeps a later emission from showing a second dialog while one
                        // is stored.
                        if (activity.subscribeExpiredDialog == null) {
                            val fragmentManager = activity.supportFragmentManager
                            val title = activity.getString(R.string.alert)
                            val template = activity.getString(R.string.subscribe_account_expire_title_template)
                            // The formatted date replaces the template's tokens, and the result is
                            // joined after the alert title to build the shown message.
                            val combinedMessage = TextFormats.replaceTokens(template, subscribeExpireDate)
                            val message = TaskDispatcher.joinStrings(title, combinedMessage)
                            val dialog = ConfirmDialogFragment.newInstance(
                                confirmListener = MainBillingHandler(activity, 1),
                                cancelListener = MainActionHandler(activity, 2),
                                titleResId = R.string.supply_dialog_title,
                                message = message,
                                confirmStringResId = R.string.subscribe_complete,
                                cancelStringResId = 2132018437,
                            )
                            dialog.show(
                                fragmentManager,
                                "showSubscribeExpiredUserDialog",
                            )
                            // The dismiss listener and the stored reference are set only after
                            // show, so the guard above sees this dialog on every later emission.
                            dialog.onDismissListener = MainDialogHandler(activity, 2)
                            activity.subscribeExpiredDialog = dialog
                        }
                    }
                }
            }
    }
}
