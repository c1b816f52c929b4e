/*
 * Reacts to a failed note registration by reporting it to Firebase Analytics and then showing a
 * snackbar; the writing screen is not closed, so the user remains on it after the failure.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor

suspend fun collectNoteRegisterFailEvent(activity: SydeTroWritingActivity) {
    activity.viewModel.registerFailFlow.flow.collect(NoteRegisterFailCollector(activity))
}

private class NoteRegisterFailCollector(
    private val activity: SydeTroWritingActivity
) : kotlinx.coroutines.flow.FlowCollector<SydeTroWritingViewModel.UiEvent.NoteRegisterFailEvent> {
    override suspend fun emit(value: SydeTroWritingViewModel.UiEvent.NoteRegisterFailEvent) {
        FirebaseAnalyticsAccessor.reportGalraTecFail()
        activity.showSnackBar(R.string.community_writing_register_failed)
    }
}
