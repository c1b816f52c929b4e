/*
 * Logs an exception from the review request and passes its string form to onError.
 */
package app.review2

import app.support2.CommonUtils
import com.google.android.gms.tasks.OnFailureListener

internal class ReviewFlowFailureListener(
    private val onError: (String) -> Unit
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        CommonUtils.logMessage("TAG_DEBUG", "InAppReviewHelper showInAppReview() exception : $exception")
        this.onError.invoke(exception.toString())
    }
}
