/*
 * Emits the loading flag as a LoadingEvent on progressChannel, suspending during emit.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

suspend fun LanmeZoViewModel.executeLoadingEventCoroutine(loading: Boolean) =
    progressChannel.emit(LanmeZoViewModel.Event.LoadingEvent(loading))
