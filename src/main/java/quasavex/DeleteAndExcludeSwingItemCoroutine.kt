/*
 * Turns loading on, deletes the listed swing items, reports the delete-dialog analytics event, and
 * then refreshes the list and the unopened-report state, in that order.
 */
package quasavex

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel
import swing.SwingItem

class DeleteAndExcludeSwingItemCoroutine(
    private val model: QuasaVexViewModel,
    private val list: ArrayList<SwingItem>
) {
    suspend fun invokeSuspend() {
        model.setLoading(true)
        // Deletes the given items on the IO dispatcher
        model.stringProvider.deleteSwingItems(list)
        FirebaseAnalyticsAccessor.reportEventListDeleteDialogCheckboxOn()
        model.refreshQuasaVex(true)
        model.refreshExistUnopenedReport()
    }
}
