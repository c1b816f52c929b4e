/*
 * Turns each failure event from the helpful-note view model into the error screen. The list and
 * empty layouts are hidden, and the error template is reset and filled in. Its retry button calls
 * reloadNotes.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import app.coach.helpfulnote.HelpfulNoteFragment
import app.view2.makeGone
import app.view2.makeVisible
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

suspend fun HelpfulNoteFragment.collectLoadItemListFailedEvent() {
    helpfulViewModel.failureStream.flow.collect {
        binding.run {
            coachHelpfulNoteListRecyclerView.makeGone()
            coachHelpfulNoteListEmptyLayout.makeGone()
            errorTemplate.makeVisible()
            errorTemplate.resetViews()
            errorTemplate.run {
                errorTitle = getString(
                    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        R.string.common_error_server
                    } else {
                        R.string.common_error_network
                    }
                )
                errorDescription =
                    getString(
                        if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                            R.string.bookmark_error_server
                        } else {
                            R.string.bookmark_error_network
                        }
                    )
                errorButton = ErrorTemplateButton(
                    getString(R.string.common_retry),
                    { reloadNotes() },
                    true
                )
            }
        }
    }

}
