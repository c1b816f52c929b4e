/*
 * Collects load-failure events from the fragment's view model and turns each one into an error
 * screen. The list and empty layouts are hidden, and the error template is shown with a title and
 * description chosen by whether a network is available. The template's retry button clears
 * loadInProgress before calling initNoteList.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import zenlevik.coach.usernote.initNoteList
import app.view2.makeGone
import app.view2.makeVisible

suspend fun CoachUserWriteNoteListFragment.collectLoadItemListFailedEvent() {
    // Collecting a SharedFlow never completes normally, so this suspends until the calling
    // coroutine is cancelled.
    noteListViewModel.failedEventState.collect(LoadItemListFailedCollector(this))
}

class LoadItemListFailedCollector(
    private val fragment: CoachUserWriteNoteListFragment
) : FlowCollector<CoachUserWriteNoteListViewModel.UiEvent.LoadItemListFailedEvent> {
    override suspend fun emit(value: CoachUserWriteNoteListViewModel.UiEvent.LoadItemListFailedEvent) {
        fragment.binding.run {

            coachUserWriteNoteListRecyclerView.makeGone()
            coachUserWriteNoteListEmptyLayout.makeGone()

            // The !! makes a missing errorTemplate view throw instead of silently skipping the
            // error screen.
            errorTemplate!!.run {

                makeVisible()
                resetViews()

                setErrorTitle(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        fragment.getString(R.string.zenlevik_error_template_default_title)
                    } else {
                        fragment.getString(R.string.zenlevik_error_template_no_internet_title)
                    }
                )

                setErrorDescription(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        fragment.getString(R.string.zenlevik_error_template_default_description)
                    } else {
                        fragment.getString(R.string.zenlevik_error_template_no_internet_description)
                    }
                )

                setErrorButton(
                    ErrorTemplateButton(
                        text = fragment.getString(R.string.zenlevik_button_retry),
                        onClick = {
                            // The retry hides the template and loads the list again from the start.
                            makeGone()
                            fragment.noteListViewModel.loadInProgress = false
                            initNoteList(fragment.noteListViewModel)
                        },
                        true
                    )
                )

            }
        }
    }

}
