/*
 * Logs the review-popup refuse analytics event with "back"; the String argument is ignored.
 */
package dailyreport.video

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class InAppReviewRefuseAction : (String) -> Unit {
    override fun invoke(it: String) {
        FirebaseAnalyticsAccessor.reportEventReviewPopupRefuse("back")
    }
}
