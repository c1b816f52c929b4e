package app.listeners

import androidx.lifecycle.viewModelScope
import app.download.DownloadState
import app.firebase.UserInfoState
import app.support2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import pro.ProResourceData

class ProResourceDownloadConfirmAction(
    private val activity: LanmeZoDetailActivity,
    private val resource: ProResourceData
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.lanmeZoViewModel
        // The detail screen shows the pro its intent names; -1 when the extra is absent.
        viewModel.proSwingId = activity.intent.getLongExtra("proId", -1L)
        // The pro's data download as the pro list screen runs it: storage check, old swing data
        // dropped, download, then the user's pro setting; a failed download marks the pro as not
        // downloaded and reports ERROR.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            with(viewModel) {
                if (!hasEnoughStorage(resource)) return@launch
                proLocalRepository.proSwingDao.deleteProSwing(proSwingId)
                if (proSwingUseCase(proSwingId, resource, progressListener)) {
                    storageUseCase(UserInfoState.uid, proSwingId, progressListener)
                } else {
                    proLocalRepository.proSwingDao.updateProDataDownLoaded(proSwingId, false)
                    CommonUtils.logMessage("TAG_DEBUG", "downloadLanmeZo error")
                    progressListener.emitState(DownloadState.ERROR)
                }
            }
        }
        activity.progressLoader = null
    }
}
