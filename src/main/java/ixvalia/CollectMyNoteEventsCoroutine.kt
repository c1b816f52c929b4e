/*
 * Switches the coach my-note screen to its MY_NOTE category on every tab-change event.
 */
package ixvalia

import app.coach.CoachEventViewModel
import kotlinx.coroutines.flow.FlowCollector
import mynote.CoachMyNoteCategory

/**
 * CoachMyNoteFragment#collectToMyNoteEvent의 flow collect 코루틴.
 * 이벤트 수신 시 MY_NOTE 카테고리로 전환.
 */
internal object CollectMyNoteEventsCoroutine {
    suspend fun CoachMyNoteFragment.collectToMyNoteEvent() {
        // collect suspends until the flow ends or the calling coroutine is cancelled.
        coachViewModel.myNoteTabEventFlow.flow.collect(MyNoteEventCollector(this))
    }

    private class MyNoteEventCollector(
        private val fragment: CoachMyNoteFragment
    ) : FlowCollector<CoachEventViewModel.CoachEvent.ChangeTab> {
        override suspend fun emit(value: CoachEventViewModel.CoachEvent.ChangeTab) {
            // Every ChangeTab emission selects MY_NOTE; the event's contents are not read.
            fragment.showCategory(CoachMyNoteCategory.MY_NOTE)
        }
    }
}
