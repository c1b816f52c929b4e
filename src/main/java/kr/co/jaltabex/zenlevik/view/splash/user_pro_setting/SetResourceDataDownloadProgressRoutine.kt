/*
 * Wraps a resource download progress value in a ProResourceDataDownloadProgressEvent and emits it
 * unchanged on extractProgressSource.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

suspend fun SplashLanmeZoViewModel.setResourceDataDownloadProgressRoutine(
    viewModel: SplashLanmeZoViewModel,
    progress: Int
) {
    viewModel.extractProgressSource.emit(
        SplashLanmeZoViewModel.ViewEvent.ProResourceDataDownloadProgressEvent(
            progress
        )
    )
}
