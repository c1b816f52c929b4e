/*
 * Fetches a share link for a swing and reports progress to the screen through UI events.
 * calnoRoPressed checks the network, stores the swing id and force flag, shows loading and calls
 * requestCalnoRoUrl. On success the URL is stored and SUCCESS is emitted. API failures go through
 * handleApiError, which either re-uploads or uploads and posts metadata, then calls
 * requestCalnoRoUrl again. Those calls share retryCount, which caps them, and every dead end ends
 * in showRetryDialog. The platform picked afterwards is sent separately on _eventFlow.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.DataResultWithApiError
import kr.co.jaltabex.zenlevik.domain.entity.ZenlevikApiError
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import sharing.SharingPlatforms
import app.di.FlowHolder
import swing.SwingProfileMediaUseCase
import app.rallerel.SwingProfileSyncUseCase
import app.user.subscribe.UserValidationWrapper

class CalnoRoViewModel(
    private val apiClient: UserValidationWrapper,
    private val uploadUseCase: SwingProfileSyncUseCase,
    private val swingMediaRepository: SwingProfileMediaUseCase,
) : BaseViewModel() {

    sealed class CalnoRoPlatformEvent {
        data class EventType(val platforms: SharingPlatforms, val url: String) : CalnoRoPlatformEvent()
    }

    /**
     * It is internal so BottomItemPressedCoroutine can emit into it. With no replay, an event
     * emitted while nothing collects is dropped.
     */
    internal val _eventFlow = MutableSharedFlow<CalnoRoPlatformEvent>()
    val events = _eventFlow.asSharedFlow()

    sealed class UiEvent {
        data class LoadingEvent(val isVisible: Boolean) : UiEvent()

        data class ShowDialogEvent(val uiEventType: UiEventType) : UiEvent()
    }

    /** The share sheet once the link is ready, the failed (retry) dialog, or the offline dialog. */
    enum class UiEventType { SUCCESS, FAILE, NETWORK }

    /**
     * It has no replay, so loading and dialog events sent before the screen starts collecting are
     * lost.
     */
    private val _uiEventFlow = MutableSharedFlow<UiEvent>()
    val uiEvents = FlowHolder(_uiEventFlow.asSharedFlow())

    /**
     * It is read later by retryCalnoRoAction and by the SWING_MEDIA_NOT_FOUND re-upload. It stays
     * empty until the first press made while online.
     */
    var pendingSwingId: String = ""
    var isForceUpload: Boolean = false
    /**
     * It counts API attempts within one press and is reset both by a new press and by a successful
     * response.
     */
    var retryCount: Int = 0
    var hasAttemptFailed: Boolean = false

    var calnoRoJob: Job? = null

    var calnoRoUrl: String = ""

    /** Asks for the share link of [swingId] once its upload has finished. */
    suspend fun getCalnoRoUrl(swingId: String) = requestCalnoRoUrl(swingId)

    /**
     * The cap is checked before the increment. From a press, calls 1 to 11 raise retryCount from 0
     * to 11 and each hits the API. Call 12 sees 11, logs the all-fail event and shows the retry
     * dialog without another request.
     */
    private suspend fun requestCalnoRoUrl(swingId: String) {
        if (retryCount == 11) {
            FirebaseAnalyticsAccessor.reportEventShareFailCase1AllFail()
            showRetryDialog()
            return
        }

        retryCount++

        hasAttemptFailed = false

        val result = apiClient.getCalnoRoUrl(swingId)
        when (result) {
            is DataResultWithApiError.Success -> {
                calnoRoUrl = result.data
                retryCount = 0
                hideLoading()

                // The emit runs in its own coroutine, so this call chain returns without waiting
                // on collectors.
                viewModelScope.launch {
                    _uiEventFlow.emit(UiEvent.ShowDialogEvent(UiEventType.SUCCESS))
                }
            }

            is DataResultWithApiError.Fail -> {
                handleApiError(result.zenlevikApiError, swingId)
            }

            is DataResultWithApiError.Error -> {
                FirebaseCrashlyticsAccessor.reportWithException(
                    result.exception,
                    mapOf("when" to "webShareApiError in getCalnoRoUrlUseCase")
                )
                showRetryDialog()
            }
        }
    }


    /**
     * A 400 with SWING_MEDIA_NOT_FOUND and any 404 lead back into requestCalnoRoUrl, which
     * consumes another retryCount slot. Every other status or code shows the retry dialog.
     */
    private suspend fun handleApiError(apiError: ZenlevikApiError, swingId: String) {
        when (apiError.status) {
            400 -> {
                when (apiError.code) {
                    "SWING_MEDIA_NOT_FOUND" -> { //재업로드
                        // This uses pendingSwingId rather than swingId. The two match for requests
                        // started by calnoRoPressed.
                        retryUploadSwingMediaData(pendingSwingId)
                    }

                    else -> {
                        showRetryDialog()
                    }
                }
            }

            404 -> { //스윙 데이터 업로드 결과를 수집
                // Each Success item the flow emits starts its own new request. Any other item
                // shows the retry dialog.
                swingMediaRepository.uploadSwingDataAndPostMetadata(swingId)
                    .collect { innerResult ->
                        when (innerResult) {
                            is DataResult.Success -> {
                                requestCalnoRoUrl(swingId)
                            }

                            else -> {
                                showRetryDialog()
                            }
                        }
                    }
            }

            else -> {
                showRetryDialog()
            }
        }
    }


    fun hideLoading() = viewModelScope.launch {
        _uiEventFlow.emit(UiEvent.LoadingEvent(isVisible = false))
    }

    /**
     * An exception thrown by the upload is logged and turned into the retry dialog, so it never
     * escapes to the caller.
     */
    private suspend fun retryUploadSwingMediaData(swingId: String) {
        try {
            val isUploadSuccess = uploadUseCase.execute(swingId, isForceUpload)
            if (isUploadSuccess) {
                requestCalnoRoUrl(swingId)
            } else {
                showRetryDialog()
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e, mapOf("when" to "retryUploadSwingMediaData")
            )
            showRetryDialog()
        }
    }

    /** Offers the share platforms again. */
    suspend fun showBottomSheet() = _uiEventFlow.emit(UiEvent.ShowDialogEvent(UiEventType.SUCCESS))

    /**
     * Loading is hidden before FAILE is sent. Both run as separate coroutines, so this can be
     * called from non-suspending code.
     */
    fun showRetryDialog() {
        hideLoading()
        viewModelScope.launch {
            _uiEventFlow.emit(UiEvent.ShowDialogEvent(UiEventType.FAILE))
        }
    }

    /** The failed dialog's retry: the last press again. */
    fun retryCalnoRoAction() = calnoRoPressed(pendingSwingId, isForceUpload)

    /**
     * retryCount is reset even when offline. The offline return comes before pendingSwingId is
     * stored, so a later retry repeats the previous online press.
     */
    fun calnoRoPressed(swingId: String, isForceUpload: Boolean) {
        this.retryCount = 0
        val context = ZenleVikApp.context

        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            viewModelScope.launch {
                _uiEventFlow.emit(UiEvent.ShowDialogEvent(UiEventType.NETWORK))
            }
            return
        }

        this.pendingSwingId = swingId
        this.isForceUpload = isForceUpload

        // The loading event is emitted in a nested coroutine so the request starts without waiting
        // for it to be collected.
        calnoRoJob = viewModelScope.launch {
            viewModelScope.launch {
                _uiEventFlow.emit(UiEvent.LoadingEvent(isVisible = true))
            }
            requestCalnoRoUrl(swingId)
        }
    }
}
