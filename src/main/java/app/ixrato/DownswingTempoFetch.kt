/*
 * First stage of the video chain: sorts the downswing time into one of four video codes, appends
 * one random video of that code to the view model's items, and starts the backswing stage next
 * whatever the request returns. A missing downswing time skips to the common fallback.
 */
package app.ixrato

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel
import app.support2.CommonUtils.Companion.logMessage

internal suspend fun DownswingTempoFetch(viewModel: IxraToYoutubeViewModel) {
    val downSwingTimeLimit = viewModel.tempoMetadata.tempo?.downswingTime
    if(downSwingTimeLimit == null) {
        viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
        return
    }

    // The bounds are exclusive, so 249 gives "1001", 250 to 299 give "1002", 300 to 399 give
    // "1003" and 400 or more give "1004".
    val tempoCode = when {
        downSwingTimeLimit < 250 -> "1001"
        downSwingTimeLimit < 300 -> "1002"
        downSwingTimeLimit < 400 -> "1003"
        else -> "1004"
    }

    val result = viewModel.repository.getYoutubeVideos(tempoCode)
    if (result is DataResult.Success) {
        val rawItems = result.data
        if(rawItems.isNotEmpty()) {
            val refinedData = rawItems.shuffled()
            viewModel.mutableItems.value = viewModel.items.value + refinedData.first()
        }
        // The backswing stage starts after any success, including an empty list.
        viewModel.viewModelScope.launch { BackswingTempoFetch(viewModel) }
    }

    when(result) {
        is DataResult.Success -> {}
        is DataResult.Fail -> {
            logMessage("TAG_DEBUG", "getDownswingTempoYoutubeData exception erupt : " + IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}"))
            viewModel.viewModelScope.launch { BackswingTempoFetch(viewModel) }
        }
        is DataResult.Error -> {
            logMessage("TAG_DEBUG", "getDownswingTempoYoutubeData exception erupt : " + result.exception)
            viewModel.viewModelScope.launch { BackswingTempoFetch(viewModel) }
        }
    }
}
