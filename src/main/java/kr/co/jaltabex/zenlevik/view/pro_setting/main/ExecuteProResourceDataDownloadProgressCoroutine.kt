/*
 * Emits download progress as a ProResourceDataDownloadProgressEvent on statusChannel, passing the
 * value through unchanged.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoViewModel.executeProResourceDataDownloadProgressCoroutine(progress: Int) {
    statusChannel.emit(LanmeZoViewModel.Event.ProResourceDataDownloadProgressEvent(progress))
}
