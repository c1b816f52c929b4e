/*
 * Reports frame extraction progress by emitting a ProFrameExtractProgressEvent on completeChannel.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoViewModel.executeProFrameExtractProgressCoroutine(progress: Int) {
    completeChannel.emit(LanmeZoViewModel.Event.ProFrameExtractProgressEvent(progress))
}
