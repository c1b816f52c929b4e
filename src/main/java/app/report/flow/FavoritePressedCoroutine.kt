package app.report.flow

import report.ReportEventViewModel.ReportEvent

internal class FavoritePressedCoroutine(
    private val viewModel: ReportEventViewModel,
    private val favorite: Boolean
) {

    suspend fun run() {
        // Passes the given favorite value through unchanged on the swing tip state flow.
        viewModel.swingTipState.emit(ReportEvent.FavoritePressed(favorite))
    }
}
