package kr.co.jaltabex.zenlevik.data.firebase.dynamic_link

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class FirebaseDynamicLinkHelper {
     fun getPendingDynamicLinks(
        intent: Intent, firebaseDynamicLinkResultListener: FirebaseDynamicLinkResultListener
     ) {
        // Each call registers its own listeners. Exactly one of onSuccess or onFail fires when the
        // task completes, asynchronously on the task's callback thread.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                firebaseDynamicLinkResultListener.onSuccess(pendingDynamicLinkData)
            }.addOnFailureListener { e ->
                firebaseDynamicLinkResultListener.onFail(e)
            }
    }

    /** The same lookup for a caller that wants only the link: null when there is none or the lookup fails. */
    fun getPendingDynamicLinks(intent: Intent, onLink: (Uri?) -> Unit) {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData -> onLink(pendingDynamicLinkData?.link) }
            .addOnFailureListener { onLink(null) }
    }
}
