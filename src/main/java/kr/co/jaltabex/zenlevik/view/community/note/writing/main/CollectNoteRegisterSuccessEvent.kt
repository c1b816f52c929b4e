/*
 * On a successful registration, opens the detail screen for the saved note through the activity's
 * launcher. CLEAR_TOP together with SINGLE_TOP reuses a detail activity already in the task,
 * clearing the activities above it, rather than stacking a second copy.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity

suspend fun collectNoteRegisterSuccessEvent(activity: SydeTroWritingActivity) {
    activity.viewModel.registerSuccessFlow.flow.collect(NoteRegisterSuccessCollector(activity))
}

private class NoteRegisterSuccessCollector(
    private val activity: SydeTroWritingActivity
) : kotlinx.coroutines.flow.FlowCollector<SydeTroWritingViewModel.UiEvent.NoteRegisterSuccessEvent> {
    override suspend fun emit(value: SydeTroWritingViewModel.UiEvent.NoteRegisterSuccessEvent) {
        Intent(activity, SydeTroDetailActivity::class.java)
            .also { intent ->
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                intent.putExtra("intent_param_community_note_id", value.noteId)
                // Only a new note carries the activity's timePickerState; an edited note sends
                // just its id and the saved-toast flag.
                if (value.isNewNote) {
                    intent.putExtra(
                        "intent_param_community_note_writing_item",
                        activity.timePickerState
                    )
                }
                intent.putExtra("IS_SHOW_SAVED_TOAST", true)
            }
            .also { activity.activityLauncher.launch(it) }
    }
}
