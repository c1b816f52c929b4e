/*
 * Third stage of the video chain: sorts the pause time into one of three codes, appends one random
 * video of that code, and finishes the list with the common fallback unless it already holds two
 * items.
 */
package app.ixrato

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel

internal suspend fun PauseTempoFetch(viewModel: IxraToYoutubeViewModel) {
    val pauseTimeLimit = viewModel.tempoMetadata.tempo?.pauseTime
    if(pauseTimeLimit == null) {
        viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
        return
    }

    // Pause times below 20 give "1010", 20 through 200 give "1011" and above 200 give "1012".
    val tempoCode = when {
        pauseTimeLimit < 20 -> "1010"
        pauseTimeLimit <= 200 -> "1011"
        else -> "1012"
    }

    val result = viewModel.repository.getYoutubeVideos(tempoCode)
    if (result is DataResult.Success) {
        val rawItems = result.data
        if(rawItems.isNotEmpty()) {
            val refinedData = rawItems.shuffled()
            viewModel.mutableItems.value = viewModel.items.value + refinedData.first()
        }
        if(viewModel.items.value.size == 2) return
        viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
    }

    // A failed or erroring request adds nothing here and moves on to the common fallback.
    when(result) {
        is DataResult.Success -> {}
        is DataResult.Fail -> {
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
            viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
        }
        is DataResult.Error -> {
            result.exception
            viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
        }
    }
}
