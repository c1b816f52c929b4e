/*
 * Logs a review refusal event, tagged pic_of_the_day when type is 0 and back for every other type.
 */
package app.swingimage

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

class ReviewRefuseAnalyticsCall(private val type: Int) : (String) -> Unit {
    override fun invoke(eventName: String) {
        when (type) {
            0 -> FirebaseAnalyticsAccessor.reportEventReviewPopupRefuse(
                "pic_of_the_day"
            )

            else -> FirebaseAnalyticsAccessor.reportEventReviewPopupRefuse("back")
        }
    }
}
