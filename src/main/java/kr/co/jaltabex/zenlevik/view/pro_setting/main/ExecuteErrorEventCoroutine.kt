/*
 * Sends an ErrorEvent carrying Unit to loadingChannel, and the caller suspends during emit.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoViewModel.executeErrorEventCoroutine() =
    loadingChannel.emit(LanmeZoViewModel.Event.ErrorEvent(Unit))
