/*
 * Logs a review popup event chosen by type: type 0 an exit from pic_of_the_day, type 1 an exit
 * from back, and any other type a CTA from back.
 */
package app.swingimage

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class ReviewExitAnalyticsCall(private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> FirebaseAnalyticsAccessor.reportEventReviewPopUpExit("pic_of_the_day")
            1 -> FirebaseAnalyticsAccessor.reportEventReviewPopUpExit("back")
            else -> FirebaseAnalyticsAccessor.reportEventReviewPopUpCTA("back")
        }
    }
}
