/*
 * Handles a failed note load by hiding the loading indicator and showing the error template with a
 * single back button. The network check picks between two sets of texts, so the same template
 * covers both a lost connection and a note that could not be loaded.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import android.view.View
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.view2.makeVisible

suspend fun collectNoteLoadFailedEvent(activity: SydeTroWritingActivity) {
    activity.viewModel.loadFailedFlow.flow.collect(NoteLoadFailedCollector(activity))
}

private class NoteLoadFailedCollector(
    private val activity: SydeTroWritingActivity
) : kotlinx.coroutines.flow.FlowCollector<SydeTroWritingViewModel.UiEvent.LoadNoteFailEvent> {
    override suspend fun emit(value: SydeTroWritingViewModel.UiEvent.LoadNoteFailEvent) {
        activity.setLoadingVisible(false)
        activity.binding.errorTemplate.also { t ->
            t.makeVisible()
            t.resetViews()
            t.setErrorTitle(if (ZenleVikApp.AppHelper.isNetworkAvailable()) activity.getString(R.string.community_error_title) else activity.getString(R.string.all_error_title_network))
            t.setErrorDescription(if (ZenleVikApp.AppHelper.isNetworkAvailable()) activity.getString(R.string.community_note_writing_deleted) else activity.getString(R.string.all_error_description_network))
            val title = activity.getString(R.string.all_error_button_back)
            // The button hides the template and finishes the activity, so the user leaves the
            // writing screen instead of retrying the load.
            t.setErrorButton(ErrorTemplateButton(title, {
                t.visibility = View.GONE
                activity.finish()
            }, true))
        }
    }
}
