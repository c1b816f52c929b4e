/*
 * Excludes one swing by id, refreshes the list, and then reports the analytics event; if the
 * exclusion throws, neither later step runs.
 */
package quasavex

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel

class UpdateSwingItemExcludeCoroutine(
    private val model: QuasaVexViewModel,
    private val swingId: String
) {
    suspend fun invokeSuspend() {
        model.favoriteUseCase.excludeSwingItem(swingId)
        model.refreshQuasaVex(true)
        FirebaseAnalyticsAccessor.reportEventListExcept()
    }
}
