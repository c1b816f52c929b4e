/*
 * Wraps the success flag in a LanmeZoCompleteEvent and emits it on showResourceChannel.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoViewModel.executeLanmeZoCompleteEventCoroutine(success: Boolean) =
    showResourceChannel.emit(LanmeZoViewModel.Event.LanmeZoCompleteEvent(success))
