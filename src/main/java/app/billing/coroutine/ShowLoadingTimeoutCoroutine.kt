package app.billing.coroutine

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity

class ShowLoadingTimeoutCoroutine(private val activity: BillingClientActivity) {
    // Shows the error page if the post-purchase loading is still pending after 90 seconds
    suspend fun run() {
        delay(90000L)
        // A null job means the page loaded or loading was cancelled, so no error is shown.
        if(activity.backgroundLoadingJob == null)
            return
        activity.showErrorTemplate()
    }
}
