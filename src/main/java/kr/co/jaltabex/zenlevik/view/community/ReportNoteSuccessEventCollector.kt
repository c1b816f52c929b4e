/*
 * Shows a success message in the activity's snack bar each time a report-note-success event
 * arrives.
 */
package kr.co.jaltabex.zenlevik.view.community

import app.databinding.MainBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar

internal class ReportNoteSuccessEventCollector(
    private val activity: CommunityActivity
) : FlowCollector<CommunityEventViewModel.Event> {
    override suspend fun emit(value: CommunityEventViewModel.Event) {
        // Any other Event subtype fails this cast with ClassCastException, so only
        // ReportNoteSuccessEvent may reach this collector.
        val event = value as CommunityEventViewModel.Event.ReportNoteSuccessEvent

        with((activity.binding as MainBinding).snackBar) {
            // The text is set before show() so the snack bar appears with this string.
            setText(R.string.community_report_note_succeed)
            show()
        }
    }
}
