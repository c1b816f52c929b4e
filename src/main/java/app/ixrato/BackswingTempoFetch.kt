/*
 * Second stage of the video chain: maps the swing's tempo to a video code, appends one random
 * video of that code to the view model's items, then stops at two items or starts the pause stage.
 * Missing tempo values or an unmatched backswing time go straight to the common fallback instead.
 */
package app.ixrato

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel
import app.support2.CommonUtils.Companion.logMessage

internal suspend fun BackswingTempoFetch(viewModel: IxraToYoutubeViewModel) {
    val rhythmLimit = viewModel.tempoMetadata.tempo?.rhythm
    val backswingTimeLimit = viewModel.tempoMetadata.tempo?.backswingTime
    val downSwingTimeLimit = viewModel.tempoMetadata.tempo?.downswingTime
    // All three values are needed, because the downswing time decides which of the other two picks
    // the code.
    if(rhythmLimit == null || backswingTimeLimit == null || downSwingTimeLimit == null) {
        viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
        return
    }

    // A fast downswing picks the video by rhythm, a slow one by backswing time
    var tempoCode: String? = null
    if(downSwingTimeLimit <= 300) {
        // Every rhythm value matches one range, so tempoCode is always set here.
        // For example, rhythm 4.0 gives "1007".
        tempoCode = if(rhythmLimit < 2.7f) "1005" else null
        if (2.7f <= rhythmLimit && rhythmLimit < 3f) {
            tempoCode = "1006"
        }
        if (3f <= rhythmLimit && rhythmLimit <= 4f) {
            tempoCode = "1007"
        }
        if (4f < rhythmLimit && rhythmLimit <= 4.4f) {
            tempoCode = "1008"
        }
        if (4.4f < rhythmLimit) {
            tempoCode = "1009"
        }
    } else {
        // A backswing time below 1001 matches neither range and leaves tempoCode null, which ends
        // in the common fallback. The ranges meet at 1100; since 1100 < 1100 is false, 1100 gives
        // "1008" and 1101 gives "1009".
        if(1001 <= backswingTimeLimit && backswingTimeLimit < 1101) {
            tempoCode = "1008"
        }
        if(1100 < backswingTimeLimit){
           tempoCode = "1009"
        }
    }

    if(tempoCode != null) {
        val result = viewModel.repository.getYoutubeVideos(tempoCode)
        if (result is DataResult.Success) {
            val rawItems = result.data
            // Shuffling and taking the first element picks one random video; an empty success list
            // adds nothing but still moves the chain on.
            val refinedData = rawItems.shuffled()
            if(refinedData.isNotEmpty()) {
                viewModel.mutableItems.value = viewModel.items.value + refinedData.first()
            }

            // Two videos are enough; otherwise continue with the pause videos
            if(viewModel.items.value.size == 2) return
            viewModel.viewModelScope.launch { PauseTempoFetch(viewModel) }
        }

        // Success was handled above; a failed or erroring request is logged and the pause stage
        // still runs, so one bad request does not end the chain.
        when(result) {
            is DataResult.Success -> {}
            is DataResult.Fail -> {
                logMessage("TAG_DEBUG", "getBackswingTempoYoutubeData exception erupt : " + IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}"))
                viewModel.viewModelScope.launch { PauseTempoFetch(viewModel) }
            }
            is DataResult.Error -> {
                logMessage("TAG_DEBUG", "getBackswingTempoYoutubeData exception erupt : " + result.exception)
                viewModel.viewModelScope.launch { PauseTempoFetch(viewModel) }
            }
        }
    } else viewModel.viewModelScope.launch { CommonTempoFetch(viewModel) }
}
