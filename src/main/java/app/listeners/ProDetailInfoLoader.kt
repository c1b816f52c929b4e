/*
 * Suspend loader that turns a pro id into the detail view model's state through a single ProApi
 * request, which handleApi runs and maps with ProDetailMapper. Loading events go out on the view
 * model's _loadingFlow, each emitted in its own viewModelScope coroutine so the loader does not
 * wait for collectors.
 */
package app.listeners

import app.delegate.DelegateHolder
import app.firebase.UserInfoState
import app.pro.repository.ProDetailMapper
import app.support2.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.data.remote.api.ProApi
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailViewModel

// Loads the pro's detail info into the view model's state; without an id or a network it falls back to startCollecting().
suspend fun ProDetailInfoLoader(idParam: Long, viewModel: LanmeZoDetailViewModel, ) {
    // -1 is the no-id value; the same value stands in below when no pro id is saved.
    if (idParam == -1L) {
        viewModel.startCollecting()
        return
    }

    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        viewModel.startCollecting()
        return
    }

    viewModel.viewModelScope.launch {
        // launch returns at once, so the request below starts without waiting for this emission to
        // be collected.
        viewModel._loadingFlow.emit(
            LanmeZoDetailViewModel.UiEvent.LoadingEvent(true)
        )
    }

    // loadingStarted is set from the user's subscription status before the request is made.
    viewModel.loadingStarted = viewModel.detailUseCase.isSubscribeUser()

    val currentUid = UserInfoState.uid
    val savedPid = viewModel.sessionStore.getSettingProId(currentUid) ?: -1L
    // Example: requesting 42 with 42 saved for this uid gives true; with nothing saved, savedPid
    // is -1, which never matches because an id of -1 returned early.
    val isProChanged = (idParam == savedPid)

    // The pro API, as the view model's graph wraps it (DelegateHolder inside the delegate).
    val api = (viewModel.analyticsHelper.target as DelegateHolder).wrapped as ProApi
    // The result is Success, Fail or Error, and each case is handled below.
    val result = handleApi({ api.getProDetail(idParam) }, ProDetailMapper)

    when (result) {
        is DataResult.Success -> {
            val reqResult = result.data
            // Only isProChanged is overridden on the mapped model before it becomes the new state.
            val uiModel = reqResult.copy(
                isProChanged = isProChanged
            )
            viewModel.mutableState.value = uiModel

            viewModel.viewModelScope.launch {
                viewModel._loadingFlow.emit(
                    LanmeZoDetailViewModel.UiEvent.LoadingEvent(false)
                )
            }
        }
        is DataResult.Fail -> {
            // Fail carries statusCode and message, which are logged inside an exception's text;
            // Error logs its thrown exception. Both fall back to startCollecting().
            CommonUtils.logMessage("TAG_DEBUG", "getProDetail. error : ${IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")}")
            viewModel.startCollecting()
        }
        is DataResult.Error -> {
            CommonUtils.logMessage("TAG_DEBUG", "getProDetail. error : ${result.exception}")
            viewModel.startCollecting()
        }
    }
}
