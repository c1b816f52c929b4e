/*
 * On the next layout of the result list, clicks the row stored in the shared selection state,
 * marks the fragment as done, and unregisters itself so it runs only once.
 */
package ixrato.result

import android.view.ViewTreeObserver

class ScrollToSelectedOnLayoutListener(
    private val fragment: PracticeIxraToReportResultListFragment,
    private val observer: ViewTreeObserver,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val index = fragment.ixraToViewModelProvider.stateFlow.value
        fragment.binding!!.recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
        // Set even when no view holder was found, so the fragment does not try again on later show
        // events.
        fragment.hasScrolledToSelected = true

        observer.removeOnGlobalLayoutListener(this)
    }
}
