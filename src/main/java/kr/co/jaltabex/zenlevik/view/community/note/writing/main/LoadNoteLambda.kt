/*
 * Loads an existing note for editing: it fetches the note through handleApi, turns its content
 * into a NoteItem stored on the view model, and emits that item as a LoadNoteEvent for the UI. The
 * loading indicator is turned on before the request and turned off at the end of every result
 * branch. Fail and Error results both go to the view model's load-failed event.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import androidx.lifecycle.viewModelScope
import app.domain.repo.CoachMapper
import app.domain.repo.GetSydeTroContentContinuation
import app.time.DateFormatter
import community.note.CategoryType
import community.note.SydeTroContent
import emoji.CommunityTab
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import note.NoteItem

suspend fun loadNoteLambda(
    noteId: Long,
    viewModel: SydeTroWritingViewModel
) {
    // A value of -1 means there is no note to load, so the function returns before the loading
    // indicator is ever shown.
    if (noteId == -1L) return

    viewModel.showLoading(true)

    when (
        val result = handleApi(GetSydeTroContentContinuation(
            viewModel.noteRepository.communityApiHolder
        , noteId), CoachMapper.note)
    ) {
        is DataResult.Success<*> -> {
            // The cast assumes the Success payload is a SydeTroContent; any other type
            // throws ClassCastException here.
            val noteContent = result.data as SydeTroContent
            // The id is stored only on success, so a failed load leaves the view model's previous
            // noteId unchanged.
            viewModel.noteId = noteId

            val formattedDate = DateFormatter.instance
                .formatIsoLocalPattern(
                    noteContent.publishedDate
                )


            val noteItem = NoteItem(
                memo             = noteContent.description.orEmpty(),
                communityTab     = when (noteContent.categoryType) {
                    CategoryType.REALIZATION -> CommunityTab.REALIZATION
                    CategoryType.CHAT        -> CommunityTab.CHAT
                },
                date             = formattedDate,
                isPublic         = noteContent.isPublicItem
            )
            viewModel.noteItem = noteItem

            // UI에 작성글 띄우기
            viewModel.loadNoteEvents.emit(
                SydeTroWritingViewModel.UiEvent.LoadNoteEvent(
                    item = noteItem
                )
            )

            viewModel.showLoading(false)
        }

        is DataResult.Fail    -> {
            val errMsg = "code : ${result.statusCode}, message : ${result.message}"
            IllegalArgumentException(errMsg)
            viewModel.executeLoadItemListFailedEvent()

            viewModel.showLoading(false)
        }

        is DataResult.Error -> {
            val exception = result.exception
            viewModel.executeLoadItemListFailedEvent()

            viewModel.showLoading(false)
        }
    }
}
