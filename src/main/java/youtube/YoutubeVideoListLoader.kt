/*
 * Fetches the video list for the view model's status and publishes it to the view model's UI
 * state. A success publishes the returned data. A fail or error result is logged and replaced by
 * an empty list, which the fragment treats as nothing to show.
 */
package youtube

import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.common.youtube.YoutubeVideoViewModel

class YoutubeVideoListLoader(private val viewModel: YoutubeVideoViewModel) {
    suspend fun load() {
        when (val result = viewModel.repository.getYoutubeVideoList(viewModel.status.toString())) {
            is DataResult.Success -> viewModel.mutableUiState.value = result.data

            is DataResult.Fail -> {
                val exception = IllegalArgumentException(
                    "code : ${result.statusCode}, message : ${result.message}"
                )
                CommonUtils.logMessage("TAG_DEBUG", "loadYoutubeVideoList() error: $exception")
                viewModel.mutableUiState.value = emptyList()
            }

            is DataResult.Error -> {
                val cause = result.exception
                CommonUtils.logMessage("TAG_DEBUG", "loadYoutubeVideoList() error: $cause")
                viewModel.mutableUiState.value = emptyList()
            }
        }
    }
}
