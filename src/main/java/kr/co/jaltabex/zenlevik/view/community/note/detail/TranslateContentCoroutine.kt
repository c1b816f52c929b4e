/*
 * Updates a note's translation state around a repository fetch. It first marks the note with
 * translateResultCode 2, then fetches by noteId and branches on the DataResult. Success stores the
 * returned description in a new translate info, while Fail and Error both store the same info with
 * translateResultCode 1 and currentStatus 2. In each finished branch the new note is written to
 * viewModel.noteInfo and then emitted on infoFlow.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import app.sydetro.SydeTroTranslateInfo
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import community.note.SydeTroContentDescription

suspend fun TranslateContentCoroutine(
    viewModel: SydeTroDetailViewModel,
    noteId: Long,
) {
    // 1) 번역 요청 전 상태 갱신
    viewModel.noteInfo = viewModel.noteInfo.copy(
        translateInfo = SydeTroTranslateInfo(translateResultCode = 2)
    )

    // 2) 번역 API 요청
    when (val result = viewModel.noteRepository.fetchWithToken(noteId)) {
        is DataResult.Success -> {
            // 성공 케이스
            val response = result.data as SydeTroContentDescription
            // copy replaces only translateInfo, so the in-progress marker set at the start is
            // overwritten while the other note fields stay.
            val translatedInfo = viewModel.noteInfo.copy(
                translateInfo = SydeTroTranslateInfo(true, response.description, 0, 1)
            )
            // Assigning before emitting means a collector that reads viewModel.noteInfo sees the
            // emitted value.
            viewModel.noteInfo = translatedInfo
            viewModel.infoFlow.emit(
                SydeTroDetailViewModel.UiEvent.NoteInfoItem(translatedInfo)
            )
        }
        is DataResult.Fail -> {
            // 실패 케이스
            IllegalArgumentException(
                "code : ${result.statusCode}, message : ${result.message}"
            )
            val failedInfo = viewModel.noteInfo.copy(
                translateInfo = SydeTroTranslateInfo(translateResultCode = 1, currentStatus = 2)
            )
            viewModel.noteInfo = failedInfo
            viewModel.infoFlow.emit(
                SydeTroDetailViewModel.UiEvent.NoteInfoItem(failedInfo)
            )
        }
        is DataResult.Error -> {
            // 오류 케이스
            result.exception
            val errorInfo = viewModel.noteInfo.copy(
                translateInfo = SydeTroTranslateInfo(translateResultCode = 1, currentStatus = 2)
            )
            viewModel.noteInfo = errorInfo
            viewModel.infoFlow.emit(
                SydeTroDetailViewModel.UiEvent.NoteInfoItem(errorInfo)
            )
        }
    }
}
