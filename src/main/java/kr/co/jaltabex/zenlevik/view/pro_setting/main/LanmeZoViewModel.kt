package kr.co.jaltabex.zenlevik.view.pro_setting.main

import android.os.StatFs
import androidx.lifecycle.viewModelScope
import app.di.FlowHolder
import app.download.DownloadState
import app.listener2.Callback
import app.notification.CrashReporter
import app.pro.ProUseCases
import app.pro.model.ProBasicInfo
import app.pro.model.ProProfileImage
import app.pro.repository.ReferenceRepository
import app.pro.sync.DownloadProResourceDataAndInsertUseCase
import app.pro.sync.GetProResourceDataStatusAndResultUseCase
import app.pro.sync.UpdateUserLanmeZoUseCase
import app.ui.base.BaseViewModel
import app.user.subscribe.CheckIsSubscribeUserUseCase
import flowutil.DebugStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.remote.api.ProApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import pro.ProResourceData

/**
 * The pro (reference player) setting screen's state: the pro list from the server, the pro shown, and the
 * download and setting of the chosen pro's swing data, reported to [LanmeZoActivity] and
 * LanmeZoDetailActivity as [Event]s.
 */
class LanmeZoViewModel(
    val dataSource: CheckIsSubscribeUserUseCase,
    val resourceProvider: ProApi,
    val downloadUseCase: ProUseCases,
    val fileRepository: GetProResourceDataStatusAndResultUseCase,
    val storageUseCase: UpdateUserLanmeZoUseCase,
    val proSwingUseCase: DownloadProResourceDataAndInsertUseCase,
    val proLocalRepository: ReferenceRepository,
) : BaseViewModel() {

    sealed class Event {
        data class LoadingEvent(val isLoading: Boolean) : Event()
        data class ErrorEvent(val event: Unit) : Event()
        data class ProImageListEvent(val imageList: List<ProProfileImage>) : Event()
        data class LanmeZoCompleteEvent(val isAdvancedPro: Boolean) : Event()
        data class ProFrameExtractProgressEvent(val progress: Int) : Event()
        data class ProResourceDataDownloadProgressEvent(val progress: Int) : Event()
        data class ShowProResourceDataDownloadEvent(val proResourceData: ProResourceData) : Event()
        data class ProResourceDataDownloadStatusEvent(val status: Status) : Event() {
            constructor(state: DownloadState) : this(
                when (state) {
                    DownloadState.START_DOWNLOAD -> Status.START
                    DownloadState.START_FRAME_EXTRACT -> Status.COMPLETED
                    DownloadState.OFFLINE -> Status.DISCONNECT_NETWORK
                    DownloadState.ERROR -> Status.DEFAULT_ERROR
                    DownloadState.SUCCESS -> Status.UNKNOWN
                }
            )

            /** The detail screen names the states by their cause, the setting screen by what they ask for. */
            enum class Status {
                START, COMPLETED, DEFAULT_ERROR, DISCONNECT_NETWORK, NOT_ENOUGH_STORAGE_SPACE, UNKNOWN;

                companion object {
                    val PURCHASE_LIST_NEED = START
                    val DOWNLOAD_NEED = COMPLETED
                    val ERROR = DEFAULT_ERROR
                    val NETWORK_ERROR = DISCONNECT_NETWORK
                    val NO_STORAGE_SPACE = NOT_ENOUGH_STORAGE_SPACE
                }
            }
        }
    }

    // Each event has its channel and the flow its screens collect; an error shows the error state on both screens.
    val loadingChannel = MutableSharedFlow<Event.ErrorEvent>()
    val errorFlow = FlowHolder(loadingChannel)
    val loadingFlow = errorFlow
    val errorChannel = MutableSharedFlow<Event.ProImageListEvent>()
    val profileImageListFlow = FlowHolder(errorChannel)
    val progressChannel = MutableSharedFlow<Event.LoadingEvent>()
    val progressFlow = FlowHolder(progressChannel)
    val showResourceChannel = MutableSharedFlow<Event.LanmeZoCompleteEvent>()
    val showResourceFlow = FlowHolder(showResourceChannel)
    val completeChannel = MutableSharedFlow<Event.ProFrameExtractProgressEvent>()
    val completeFlow = FlowHolder(completeChannel)
    val statusChannel = MutableSharedFlow<Event.ProResourceDataDownloadProgressEvent>()
    val statusFlow = FlowHolder(statusChannel)
    val resourceChannel = MutableSharedFlow<Event.ProResourceDataDownloadStatusEvent>()
    val resourceFlow = FlowHolder(resourceChannel)
    val imageListChannel = MutableSharedFlow<Event.ShowProResourceDataDownloadEvent>()
    val imageListFlow = FlowHolder(imageListChannel)

    private val _status = MutableStateFlow<ProBasicInfo?>(null)
    /** The pro shown on the screen. */
    val status = DebugStateFlow(_status.asStateFlow())

    val disposableBag = CrashReporter

    /** The pros of the last list load, with the user's current pro marked. */
    var lastResult: List<ProBasicInfo> = emptyList()
    var proSwingId: Long = -1L
    var isAdvancedPro = false
    /** Whether the user may download premium pros (a subscriber). */
    var isDownloading = false

    /** Download and frame-extraction progress and the outcome of setting the pro, turned into events. */
    val progressListener = ProgressListener()

    inner class ProgressListener : Callback {
        override fun onItemSelected(position: Int) {
            viewModelScope.launch { executeProResourceDataDownloadProgressCoroutine(position) }
        }

        override fun onItemRemoved(position: Int) {
            viewModelScope.launch { executeProFrameExtractProgressCoroutine(position) }
        }

        override fun onDataLoaded(route: DownloadState) = emitState(route)

        fun emitState(state: DownloadState) {
            viewModelScope.launch {
                if (state == DownloadState.SUCCESS) {
                    lastResult = lastResult.map { it.copy(isCurrentMainPro = it.id == proSwingId) }
                    _status.value = lastResult.firstOrNull { it.id == proSwingId } ?: _status.value
                    executeLanmeZoCompleteEventCoroutine(true)
                } else {
                    executeProResourceDataDownloadStatusCoroutine(state)
                }
            }
        }
    }

    /** Shows the pro with [proId] from the last list load. */
    suspend fun selectProImage(proId: Long) {
        proSwingId = proId
        _status.emit(lastResult.firstOrNull { it.id == proId })
    }

    /** Reloads the pro list (a subscription may have changed what can be downloaded), keeping [status]'s pro shown. */
    suspend fun updateProInfo(status: ProBasicInfo?) {
        InitProInfoListCoroutine(this, status?.id).invoke(viewModelScope)
    }

    /** Whether the pro's data fits in the app's storage; reports NOT_ENOUGH_STORAGE_SPACE when it does not. */
    suspend fun hasEnoughStorage(resourceInfo: ProResourceData): Boolean {
        val free = StatFs(ZenleVikApp.context.filesDir.absolutePath).availableBytes
        // The archive is unpacked beside itself, so it needs twice its size.
        if (free >= resourceInfo.size * 1024 * 2) return true
        resourceChannel.emit(Event.ProResourceDataDownloadStatusEvent(Event.ProResourceDataDownloadStatusEvent.Status.NOT_ENOUGH_STORAGE_SPACE))
        return false
    }
}

internal fun CrashReporter.logError(functionName: String, e: Exception) = recordError(functionName, e)

internal suspend fun ProApi.getProInfoList() = getProList()

internal suspend fun GetProResourceDataStatusAndResultUseCase.getProResourceData(allowSubscribed: Boolean, proId: Long, checkLocalCache: Boolean) =
    invoke(allowSubscribed, proId, checkLocalCache)

internal suspend fun UpdateUserLanmeZoUseCase.updateSetting(uid: String, proId: Long, callback: Callback) = invoke(uid, proId, callback)

internal suspend fun DownloadProResourceDataAndInsertUseCase.download(proId: Long, data: ProResourceData, callback: Callback) =
    invoke(proId, data, callback)

internal suspend fun emitLoading(viewModel: LanmeZoViewModel, loading: Boolean) = viewModel.executeLoadingEventCoroutine(loading)

/** Without the pro list (offline or a failed load) the screen shows its error state, whose button loads again. */
internal suspend fun launchInitialLoad(viewModel: LanmeZoViewModel) {
    emitLoading(viewModel, false)
    viewModel.executeErrorEventCoroutine()
}

/** Shows the chosen pro, or the first one, once the list is loaded. */
internal suspend fun executeInitLanmeZoLaunch(viewModel: LanmeZoViewModel, proId: Long?) {
    viewModel.selectProImage(proId ?: viewModel.lastResult.firstOrNull()?.id ?: return)
}

/** Asks the user before downloading the pro's data that is not on the device yet. */
internal suspend fun showProResourceDataDownloadCoroutine(isUpdate: Boolean?, resourceData: ProResourceData, viewModel: LanmeZoViewModel) {
    emitLoading(viewModel, false)
    viewModel.executeShowProResourceDataDownloadCoroutine(resourceData)
}
