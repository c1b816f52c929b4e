package kr.co.jaltabex.zenlevik.view.common.youtube

import androidx.lifecycle.viewModelScope
import app.domain.repo.YoutubeVideoRepository
import app.ui.base.BaseViewModel
import app.youtube.YoutubeVideoAndChannelInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import problem.ProblemType
import youtube.YoutubeVideoListLoader

/**
 * The lesson videos shown under a posture problem (report and posture drill guide): [status] is
 * the problem the list was loaded for, [uiState] the list (empty when there is none or the load
 * failed).
 */
class YoutubeVideoViewModel(val repository: YoutubeVideoRepository) : BaseViewModel() {

    var status: ProblemType = ProblemType.INVALID

    val mutableUiState = MutableStateFlow<List<YoutubeVideoAndChannelInfo>>(emptyList())
    val uiState: StateFlow<List<YoutubeVideoAndChannelInfo>> = mutableUiState.asStateFlow()

    /** Loads the videos of [problem], unless they are the ones already loaded. */
    fun loadYoutubeVideoList(problem: ProblemType) {
        if (status == problem) return
        status = problem
        viewModelScope.launch(Dispatchers.IO) { YoutubeVideoListLoader(this@YoutubeVideoViewModel).load() }
    }
}
