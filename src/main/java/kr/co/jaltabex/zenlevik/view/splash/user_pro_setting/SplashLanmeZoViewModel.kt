/*
 * Runs the splash screen's pro set-up. checkSettingProPossible picks the pro from the user's
 * stored setting and either runs the default routine or runs the set-up routine with the
 * subscription result. A download the user agrees to goes through executeDownloadLanmeZoData,
 * which uses the pro id that check stored. Progress and results from both use cases arrive through
 * the one statusCallback, which turns each into a coroutine on viewModelScope. Each kind of event
 * has its own shared flow, exposed through a holder for the screen to collect.
 */
package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.download.DownloadState
import app.firebase.UserInfoState
import app.listener2.Callback
import app.notification.CrashReporter
import app.pro.ProUseCases
import app.pro.sync.DownloadProResourceDataAndInsertUseCase
import app.pro.sync.GetProResourceDataStatusAndResultUseCase
import app.pro.sync.UpdateUserLanmeZoUseCase
import app.user.subscribe.CheckIsSubscribeUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pro.ProResourceData

/**
 * The splash's pro (reference player) step: keeps the user's chosen pro set up, asks before downloading its
 * resources, and reports progress and the outcome as [ViewEvent]s.
 */
class SplashLanmeZoViewModel(
    private val subscribeChecker: CheckIsSubscribeUserUseCase,
    private val proUseCases: ProUseCases,
    val resourceDownloader: UpdateUserLanmeZoUseCase,
    val proResourceLoader: GetProResourceDataStatusAndResultUseCase,
    private val resourceDataDownloader: DownloadProResourceDataAndInsertUseCase,
) : ViewModel() {

    /**
     * Four kinds of event, each emitted on its own flow below, so a collector listens only to the
     * kind it needs.
     */
    sealed class ViewEvent {
        data class LanmeZoStatusEvent(val status: LanmeZoStatus) : ViewEvent()
        data class ProFrameExtractProgressEvent(val progress: Int) : ViewEvent()
        data class ProResourceDataDownloadProgressEvent(val progress: Int) : ViewEvent()
        data class ShowProResourceDataDownloadEvent(val proResourceData: ProResourceData, val isUpdate: Boolean) : ViewEvent()
    }

    /**
     * Go by the element types: proStatusSource carries status events, eventSource frame-extraction
     * progress, extractProgressSource download progress, and downloadProgressSource the prompt to
     * download. These shared flows have no replay, so an event emitted while nothing collects is
     * dropped.
     */
    val proStatusSource = MutableSharedFlow<ViewEvent.LanmeZoStatusEvent>()
    val proStatus = FlowHolder(proStatusSource)
    val eventSource = MutableSharedFlow<ViewEvent.ProFrameExtractProgressEvent>()
    val events = FlowHolder(eventSource)
    val extractProgressSource = MutableSharedFlow<ViewEvent.ProResourceDataDownloadProgressEvent>()
    val extractProgress = FlowHolder(extractProgressSource)
    val downloadProgressSource = MutableSharedFlow<ViewEvent.ShowProResourceDataDownloadEvent>()
    val downloadProgress = FlowHolder(downloadProgressSource)

    val errorLogger = CrashReporter
    var isProEnabled = false
    /**
     * Stays at the default id until checkSettingProPossible finds a different setting;
     * executeDownloadLanmeZoData downloads and stores whatever it holds at that time.
     */
    private var proId = DEFAULT_PRO_ID

    /** Download, frame extraction and setting results of the pro's resources, turned into events. */
    val statusCallback = object : Callback {
        override fun onItemSelected(position: Int) {
            // Launching keeps the callback from suspending its caller; the position is passed on
            // unchanged.
            viewModelScope.launch { setResourceDataDownloadProgressRoutine(this@SplashLanmeZoViewModel, position) }
        }

        override fun onItemRemoved(position: Int) {
            viewModelScope.launch { setProFrameExtractProgressRoutine(this@SplashLanmeZoViewModel, position) }
        }

        override fun onDataLoaded(route: DownloadState) {
            // Only SUCCESS, OFFLINE and ERROR produce a status; any other state is ignored.
            when (route) {
                DownloadState.SUCCESS -> emitStatus(LanmeZoStatus.PRO_SETTING_DONE)
                DownloadState.OFFLINE -> emitStatus(LanmeZoStatus.SHOW_NETWORK_ERROR_DIALOG)
                DownloadState.ERROR -> emitStatus(LanmeZoStatus.SHOW_DEFAULT_ERROR_DIALOG)
                else -> {}
            }
        }
    }

    fun emitStatus(status: LanmeZoStatus) {
        viewModelScope.launch { setLanmeZoStatusRoutine(this@SplashLanmeZoViewModel, status) }
    }

    /** Sets up the user's chosen pro, or the default one for guests and users who chose none. */
    fun checkSettingProPossible() {
        viewModelScope.launch {
            // Guests and default users skip the lookup, so they and users with no stored pro all
            // take the default routine.
            val settingProId = if (UserInfoState.isDefaultOrGuest()) null else proUseCases.getSettingProId(UserInfoState.uid)
            // A stored id of 1000 counts as no choice: it takes the default path and leaves proId
            // untouched.
            if (settingProId == null || settingProId == DEFAULT_PRO_ID) {
                setDefaultProRoutine(this@SplashLanmeZoViewModel)
            } else {
                proId = settingProId
                val subscribed = subscribeChecker.isSubscribeUser()
                // The one subscription result is passed for both flags.
                setLanmeZoRoutine(this@SplashLanmeZoViewModel, settingProId, subscribed, subscribed)
            }
        }
    }

    /** Downloads the pro's resources the user agreed to, then stores the pro as the user's setting. */
    suspend fun executeDownloadLanmeZoData(proResourceData: ProResourceData) {
        // A failed download never stores the setting; it reports ERROR, which becomes
        // SHOW_DEFAULT_ERROR_DIALOG. On success, the same callback carries the setting step's
        // progress and result.
        if (resourceDataDownloader(proId, proResourceData, statusCallback)) {
            resourceDownloader(UserInfoState.uid, proId, statusCallback)
        } else {
            statusCallback.onDataLoaded(DownloadState.ERROR)
        }
    }

    private companion object {
        const val DEFAULT_PRO_ID = 1000L
    }
}
