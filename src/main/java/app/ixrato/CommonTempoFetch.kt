package app.ixrato

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.rhythm_tempo.youtube.IxraToYoutubeViewModel

internal suspend fun CommonTempoFetch(viewModel: IxraToYoutubeViewModel) {
    // A full list of two means the earlier steps already filled it, so the fallback request is
    // skipped.
    if(viewModel.items.value.size == 2) return

    val result = viewModel.repository.getYoutubeVideos("1013")
    if (result is DataResult.Success) {
        val rawItems = result.data
        val refinedData = rawItems.shuffled()
        // Takes at most two shuffled items; with one or zero items the list is used as is.
        val insertData = if(rawItems.size >= 2) refinedData.subList(0, 2) else refinedData

        // Fill up to two videos
        if(viewModel.items.value.isNotEmpty()) {
            // When one video is already present, at most one fallback is appended; an empty
            // success list leaves the present video as is.
            viewModel.mutableItems.value = viewModel.items.value + insertData.take(1)
        } else {
            viewModel.mutableItems.value = insertData
        }
    }
    if (result is DataResult.Fail) {
        IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
        // A failure here clears every video, including any added by earlier steps.
        viewModel.mutableItems.value = emptyList()
    } else if (result is DataResult.Error) {
        result.exception
        viewModel.mutableItems.value = emptyList()
    }
}
