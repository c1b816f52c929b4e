/*
 * Watches the subscription view model's token and switches the activity between two display states
 * depending on its value.
 */
package app.ixrato.report

import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity

class UserSubscribeCollector(private val activity: PracticeIxraToReportActivity) {

    suspend fun collect() {
        activity.subscriptionViewModelProvider.value.token.collect {
            when (it) {
                // no subscription status: nothing to show
                null -> {}
                true -> activity.showNotAdvancedState()
                else -> activity.showRetryState()
            }
        }
    }
}
