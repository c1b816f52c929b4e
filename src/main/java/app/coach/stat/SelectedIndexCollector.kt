/*
 * Listens to the view model's selected-index flow and keeps the previous and next buttons in step
 * with the position inside items.
 */
package app.coach.stat

import app.databinding.ErrorStateBaseBinding
import kotlinx.coroutines.flow.FlowCollector

class SelectedIndexCollector(private val fragment: CoachDailyStatFragment) {

    suspend fun collectCurrSelectedIndex() {
        fragment.getViewModel().selectedIndexFlow.collect(SelectedIndexEmitter(fragment))
    }

    class SelectedIndexEmitter(private val fragment: CoachDailyStatFragment) :
        FlowCollector<Int> {
        /**
         * With 5 items, index 0 disables previous and index 4 disables next. With one item, both
         * buttons are disabled. With no items, lastIndex is -1, so next stays enabled at index 0.
         */
        override suspend fun emit(value: Int) {
            (fragment.binding as ErrorStateBaseBinding).coachDailyStatPrevButton.isEnabled = value != 0
            (fragment.binding as ErrorStateBaseBinding).coachDailyStatNextButton.isEnabled =
                value != fragment.getViewModel().items.lastIndex
        }
    }
}
