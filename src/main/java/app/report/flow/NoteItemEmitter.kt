/*
 * Shows or hides the report footer for each note state: a null state is ignored, and the footer
 * becomes visible only when the description is empty, the network is available and no user is
 * logged in.
 */
package app.report.flow

import app.firebase.UserInfoState
import app.report.ReportNoteItem
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class NoteItemEmitter(
    private val activity: ReportActivity
) : FlowCollector<ReportNoteItem?> {
    override suspend fun emit(value: ReportNoteItem?) {
        value?.also {
            // The footer is only offered while the note is still empty
            when (it.description.length) {
                0 -> ZenleVikApp.context.apply {
                    // Example: an empty note with the network up and the user logged out shows the
                    // footer; after login, the next empty-note value hides it.
                    when (ZenleVikApp.AppHelper.isNetworkAvailable() && !UserInfoState.isLoggedIn()) {
                        true -> activity.binding.footerLayout.apply {
                            activity.binding.footerLayout.makeVisible()
                            // Each pass through this branch replaces the footer's click listener,
                            // so a tap asks the shared view model for a login.
                            setOnClickListener { activity.sharedViewModel.requestLogin() }
                        }

                        else -> activity.binding.footerLayout.makeGone()
                    }
                }

                else -> activity.binding.footerLayout.makeGone()
            }
        }
    }
}
