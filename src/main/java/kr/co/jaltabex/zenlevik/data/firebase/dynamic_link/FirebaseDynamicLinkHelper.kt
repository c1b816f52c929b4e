package kr.co.jaltabex.zenlevik.data.firebase.dynamic_link

import android.content.Intent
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
}
