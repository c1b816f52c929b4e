/*
 * Handles delete results: success returns the note id to the caller and closes the screen, and
 * failure shows an error snack bar with an action.
 */
package kr.co.jaltabex.zenlevik.view.community.note.more_button

import valritix.RecordOrFinishAction
import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class DeleteEventCollector(private val activity: SydeTroMoreButtonActivity) :
    FlowCollector<SydeTroMoreButtonViewModel.UiEvent> {
    override suspend fun emit(value: SydeTroMoreButtonViewModel.UiEvent) {
        // Any other UiEvent arriving on this flow makes the cast throw ClassCastException.
        val result = value as SydeTroMoreButtonViewModel.UiEvent.DeleteResult
        val isSuccess = result.isSuccess
        if (isSuccess) {
            val data = Intent().also {
                // The id goes back under the same extra key that the activity's noteId reads.
                it.putExtra(
                    "intent_param_community_note_id",
                    activity.noteId
                )
            }
            activity.setResult(8631, data)
            activity.finish()
        } else {
            val snackBar =  activity.binding.snackBar
            snackBar.setText(R.string.error_user)
            snackBar.show(action = RecordOrFinishAction(true, activity, 1))
        }
    }
}
