/*
 * Holds the paused state of checkStorageNotEnough; when resumed it stores the delivered result,
 * flags the label and calls that function again, passing itself so the call continues.
 */
package app.jalvira.gallery

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

// Resumes checkStorageNotEnough after it suspends
class CheckStorageNotEnoughContinuation(
    val activity: JalviRaGalleryActivity,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit while keeping the other bits marks this object as resumed; 0.0 is
        // then passed in place of a duration.
        label = label or Int.MIN_VALUE
        return JalviRaGalleryActivity.checkStorageNotEnough(activity, 0.0, this)
    }
}
