/*
 * Handles the result of requesting review info. On success it launches the in-app review flow with
 * that info and attaches a listener that logs the flow's completion. On failure it logs the review
 * error code and passes the exception text to onError.
 */
package app.review2

import android.app.Activity
import app.support2.CommonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val onSuccess: () -> Unit,
    private val onError: (String) -> Unit
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val flow1 = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow1.addOnCompleteListener(ReviewFlowSuccessListener())
            // Runs right after the launch is requested, without waiting for the user to finish the
            // flow.
            onSuccess.invoke()
        } else {
            val ratingErrorCode = (task.exception as ReviewException).errorCode
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "InAppReviewHelper showInAppReview() reviewErrorCode : $ratingErrorCode"
            )
            onError.invoke(task.exception.toString())
        }
    }
}
