/*
 * Wraps a frame-extraction progress value in a ProFrameExtractProgressEvent and emits it unchanged
 * on eventSource.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

suspend fun SplashLanmeZoViewModel.setProFrameExtractProgressRoutine(
    viewModel: SplashLanmeZoViewModel,
    progress: Int
) {
    viewModel.eventSource.emit(
        SplashLanmeZoViewModel.ViewEvent.ProFrameExtractProgressEvent(
            progress
        )
    )
}
