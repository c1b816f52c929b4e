/*
 * Applies the chosen pro swing for the current user and makes sure its resources are present
 * locally. When offline it reports OFFLINE to progressListener and stops. Otherwise it records
 * proSwingId and isAdvancedPro. It then either saves the setting directly or, when the resources
 * are not stored locally, hands off to the download coroutine. Any exception is logged and
 * reported as ERROR.
 */
package kr.co.jaltabex.zenlevik.view.pro_setting.main

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import app.support2.CommonUtils
import app.download.DownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * setLanmeZo() 코루틴 본문.
 * 프로 스윙 설정 및 자원 다운로드.
 *
 * @param proId 프로 스윙 아이디
 * @param isSubscribe 구독권 여부
 * @param refresh 새로고침 여부
 */
internal class SetLanmeZoCoroutine(
    private val viewModel: LanmeZoViewModel,
    private val proId: Long,
    private val isSubscribe: Boolean,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is turned on before the network check, and the offline return reports OFFLINE
        // instead of turning it off.
        emitLoading(viewModel, true)

        val context = ZenleVikApp.context
        val isNetworkAvailable = ZenleVikApp.AppHelper.isNetworkAvailable()

        if (!isNetworkAvailable) {
            viewModel.progressListener.onDataLoaded(DownloadState.OFFLINE)
            return
        }

        viewModel.proSwingId = proId
        viewModel.isAdvancedPro = isSubscribe

        try {
            // Id 1000 saves the setting directly, with no resource lookup or download.
            if (proId.toInt() == 1000) {
                viewModel.storageUseCase.updateSetting(UserInfoState.uid, proId, viewModel.progressListener)
                return
            }

            viewModel.isDownloading = viewModel.dataSource.isSubscribeUser()
            CommonUtils.logMessage("TAG_DEBUG", "setLanmeZo proId: $proId, isSubscribeUser: ${viewModel.isDownloading}")

            // The lookup uses the subscription flag read just above and the id stored at the
            // start.
            val resourceData = viewModel.fileRepository.getProResourceData(viewModel.isDownloading, viewModel.proSwingId, refresh)

            // When the resources are missing locally, the download coroutine is launched in
            // viewModelScope and this method returns without saving the setting.
            if (!resourceData.isExistInLocal) {
                viewModel.viewModelScope.launch { showProResourceDataDownloadCoroutine(null, resourceData, viewModel) }
                return
            }

            viewModel.storageUseCase.updateSetting(UserInfoState.uid, viewModel.proSwingId, viewModel.progressListener)
        } catch (e: Exception) {
            // An exception from the storage or repository calls is logged twice and then reported
            // to the listener as ERROR.
            com.google.firebase.messaging.ErrorLogHelper.logError(e, "setLanmeZo error: ", "TAG_DEBUG")
            viewModel.disposableBag.logError("setLanmeZo in LanmeZoViewModel", e)
            viewModel.progressListener.onDataLoaded(DownloadState.ERROR)
        }
    }
}
