/*
 * Logs when the launched review flow completes, then reads the task's Void result.
 */
package app.review2

import app.support2.CommonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ReviewFlowSuccessListener : OnCompleteListener<Void> {
    override fun onComplete(it: Task<Void>) {
        CommonUtils.logMessage("TAG_DEBUG", "InAppReviewHelper showInAppReview() success")
        it.result
    }
}
