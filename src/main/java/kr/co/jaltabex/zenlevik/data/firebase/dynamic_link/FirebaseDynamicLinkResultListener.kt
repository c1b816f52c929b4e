/*
 * Receives a dynamic link lookup result: link data that may be null, or the failure's exception.
 */
package kr.co.jaltabex.zenlevik.data.firebase.dynamic_link

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

interface FirebaseDynamicLinkResultListener {
    fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?)
    fun onFail(e: Exception)
}
