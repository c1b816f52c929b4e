package app.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.DownloadLanmeZoCoroutine
import pro.ProResourceData

class ProResourceDownloadConfirmAction(
    private val activity: LanmeZoDetailActivity,
    private val resource: ProResourceData
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.lanmeZoViewModel
        val coroutine = DownloadLanmeZoCoroutine(null, resource, viewModel)
        viewModel.viewModelScope.launch(Dispatchers.IO, block = coroutine)
        activity.progressLoader = null
    }
}
