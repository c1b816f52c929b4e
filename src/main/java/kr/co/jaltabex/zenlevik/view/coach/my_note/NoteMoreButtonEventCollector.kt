/*
 * Opens the note more-button screen for each more-button event from the fragment's event view
 * model, passing the note id and its flags as extras and starting the screen through the
 * fragment's activity result launcher.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import ixvalia.CoachMyNoteFragment

class NoteMoreButtonEventCollector(private val fragment: CoachMyNoteFragment) {
    /**
     * Unlike the detail collector, this invoke is not an operator, so callers must call it by
     * name; it suspends while collecting.
     */
    suspend fun invoke() {
        fragment.coachMyNoteEventViewModel.moreButtonEvents.collect(NoteMoreButtonEventEmitter(fragment))
    }

    private class NoteMoreButtonEventEmitter<T>(private val fragment: CoachMyNoteFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as CoachMyNoteEvent.ToNoteMoreButtonEvent).item.let {
                Intent(fragment.requireContext(), SydeTroMoreButtonActivity::class.java)
                    .putExtra("intent_param_community_note_id", it.id)
                    .putExtra("EXTRA_IS_MY_NOTE", it.isMyNoteItem)
                    .putExtra("EXTRA_IS_NEED_TRANSLATE", it.isNeedTranslate)
                    .putExtra("EXTRA_IS_TRANSLATED", it.translateInfo.currentStatus == 1)
                    .let { intent -> fragment.activityResultLauncher.launch(intent) }
            }
        }
    }
}
