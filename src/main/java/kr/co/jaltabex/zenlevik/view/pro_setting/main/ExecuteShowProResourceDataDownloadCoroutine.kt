/*
 * Emits a ShowProResourceDataDownloadEvent on imageListChannel, with the resource size divided by
 * 1024 and rounded.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import kotlin.math.roundToLong
import pro.ProResourceData

suspend fun LanmeZoViewModel.executeShowProResourceDataDownloadCoroutine(
    resourceInfo: ProResourceData
) {

    // For example, a size of 1536 becomes 1536 / 1024f = 1.5, which roundToLong rounds to 2. The
    // copy leaves the caller's object unchanged.
    imageListChannel.emit(
        LanmeZoViewModel.Event.ShowProResourceDataDownloadEvent(
            resourceInfo.copy(
                size = (resourceInfo.size / 1024f).roundToLong()
            )
        )
    )
}
