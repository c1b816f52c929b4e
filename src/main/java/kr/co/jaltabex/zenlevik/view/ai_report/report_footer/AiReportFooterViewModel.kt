/*
 * Holds the report footer's two event streams, one for favorite status and one for video download
 * status. Both are MutableSharedFlow with no replay or buffer, so an event emitted while nothing
 * collects is dropped. An emit made while something collects waits until every collector has taken
 * it.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_footer

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import download.VideoDownloadStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.rallerel.ApplySwingEngineModeUseCase

class AiReportFooterViewModel(
    val repository: ApplySwingEngineModeUseCase
) : BaseViewModel() {

    sealed class ViewEvent {
        data class FavoriteStatusChanged(val status: Boolean) : ViewEvent()
        data class VideoDownloadStatusChanged(val status: VideoDownloadStatus) : ViewEvent()
    }

    /**
     * Left public so the updateSwingFavoriteSuspendLambda extension can emit to it from outside
     * the class.
     */
    val _favoriteState = MutableSharedFlow<ViewEvent.FavoriteStatusChanged>()
    val favoriteState = _favoriteState.asSharedFlow()

    private val _videoDownloadState = MutableSharedFlow<ViewEvent.VideoDownloadStatusChanged>()
    val videoDownloadState = _videoDownloadState.asSharedFlow()

    fun setVideoDownloadStatus(status: VideoDownloadStatus) {
        viewModelScope.launch {
            _videoDownloadState.emit(ViewEvent.VideoDownloadStatusChanged(status))
        }
    }
}
