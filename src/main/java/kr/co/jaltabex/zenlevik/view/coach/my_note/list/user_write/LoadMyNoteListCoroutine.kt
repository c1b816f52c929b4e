/*
 * Fetches one page of the user's notes with lastItemId as the cursor, converts each entry to a row
 * for the current language and appends it to the shared items list. Success updates hasMore, the
 * cursor and isListEmpty, then emits the list. Fail and Error are logged and handed to
 * handleLoadFailure. Every branch ends with setLoading(false).
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write

import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import app.firebase.UserInfoState
import app.locale.Language
import app.locale.LocaleHelper
import app.support2.CommonUtils
import app.swing.mapper.SwingViewMapper
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel.UiEvent

suspend fun CoachUserWriteNoteListViewModel.loadMyNoteList() {
    // A call made while loadInProgress is set returns at once, so the same page is not requested
    // twice.
    if (loadInProgress) return
    loadInProgress = true

    val uid = UserInfoState.uid

    val changedResult = swingRepository.callApi(
        uid,
        lastItemId
    )

    when (changedResult) {
        is DataResult.Success -> {
            val contentList = changedResult.data

            hasMore = contentList.hasNext

            val languageKey = Language.fromCode(LocaleHelper.currentLanguage())

            val newItems = contentList.contentList
                .map { with(SwingViewMapper) { it.toResultItem(languageKey) } }
                .map { SydeTroListItem(item = it) }
                .toMutableList()

            val existingItemList = items

            // The old trailing loading row is dropped before new rows are appended, so it does not
            // sit between pages.
            existingItemList.firstOrNull {
                it.item is SydeTroListLoadingItem
            }?.let { existingItemList.remove(it) }

            existingItemList.addAll(newItems)

            // Bounds the list: once it reaches 2000 rows, the oldest rows are trimmed, as many as
            // this page added; e.g. 1990 + 20 = 2010 drops the first 20, leaving 1990.
            if (existingItemList.size >= 2000) {
                existingItemList.subList(0, newItems.size).clear()
            }

            // Checked before the loading row is appended, so that placeholder does not count.
            isListEmpty = existingItemList.isEmpty()

            lastItemId = contentList.contentList.lastOrNull()?.cursorId

            if (hasMore) {
                existingItemList += SydeTroListItem(
                    item = SydeTroListLoadingItem(0)
                )
            }

            itemListFlow.emit(
                UiEvent.NoteItemList(
                    list = existingItemList,
                    scrollPosition = -1
                )
            )
            setLoading(false)
        }

        is DataResult.Fail -> {
            val e = IllegalArgumentException(
                "code : ${changedResult.statusCode}, message : ${changedResult.message}"
            )

            CommonUtils.logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $e")

            CoachUserWriteNoteListViewModel.handleLoadFailure(this)
            setLoading(false)
        }

        is DataResult.Error -> {
            val throwable = changedResult.exception
            CommonUtils.logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $throwable")

            CoachUserWriteNoteListViewModel.handleLoadFailure(this)
            setLoading(false)
        }
    }
}
