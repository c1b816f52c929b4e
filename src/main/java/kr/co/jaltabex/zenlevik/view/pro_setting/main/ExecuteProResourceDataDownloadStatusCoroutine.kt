/*
 * Wraps a DownloadState in a ProResourceDataDownloadStatusEvent and emits it on resourceChannel
 * for observers of the download status.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import app.download.DownloadState

suspend fun LanmeZoViewModel.executeProResourceDataDownloadStatusCoroutine(status: DownloadState) {
    resourceChannel.emit(LanmeZoViewModel.Event.ProResourceDataDownloadStatusEvent(status))
}
