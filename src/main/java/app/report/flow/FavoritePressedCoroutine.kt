/*
 * Emits FavoritePressed with the given flag on the swing-tip flow, passed bare rather than wrapped
 * in an Event.
 */
package app.report.flow

import app.report.flow.ReportViewModel.ReportEvent

internal class FavoritePressedCoroutine(
    private val viewModel: ReportViewModel,
    private val favorite: Boolean
) {

    suspend fun run() {
        viewModel._swingTipFlow.emit(ReportEvent.FavoritePressed(favorite))
    }
}
