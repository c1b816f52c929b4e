/*
 * Waits 90 seconds and then shows the no-purchase restore dialog, unless analyticsTracker has been
 * cleared by then.
 */
package renlelix

import app.dialog.DialogFactory.showCancelableDialog
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity

internal suspend fun UserSubscribeSettingActivity.awaitRestoreTimeout() {
    delay(90000L)
    // A null tracker means BillingResultCollector has already handled a restore-done event, so no
    // failure dialog is needed.
    if (analyticsTracker == null) return

    showCancelableDialog(
        titleRes = R.string.subscribe_failed_title,
        messageRes = R.string.subscribe_failed_desc,
        fragmentManager = supportFragmentManager,
        tag = "showRestoreNoPurchaseDialog",
    )
}
