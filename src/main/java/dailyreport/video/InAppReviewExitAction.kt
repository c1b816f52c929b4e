/*
 * Function object that logs the review-popup exit analytics event with "back".
 */
package dailyreport.video

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class InAppReviewExitAction : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsAccessor.reportEventReviewPopUpExit("back")
    }
}
