/*
 * Wraps the error type in an ErrorState and emits it on loadingSubject.
 */
package app.jalvira.gallery

import app.zalvenex.JalviRaErrorType

class SetJalviRaDialogStateJob(
    val viewModel: JalviRaGalleryViewModel,
    val dialogState: JalviRaErrorType,
) {
    suspend fun run() {
        viewModel.loadingSubject.emit(JalviRaGalleryViewModel.GalleryState.ErrorState(dialogState))
    }
}
