/*
 * Suspends until the resource manager reports subscription status, then stores it in
 * isLoadingState.
 */
package zenlevik.ui.listener

import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailViewModel

class CheckSubscribeUserCoroutine(private val model: SydeTroDetailViewModel) {
    suspend fun checkSubscribeUser() = model.resourceManager.isSubscribeUser().let {
    model.isLoadingState.value = it
}
}
