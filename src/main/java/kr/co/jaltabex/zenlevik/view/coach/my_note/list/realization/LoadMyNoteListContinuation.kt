/*
 * Fetches the next page of realization notes for the current user, starting after the cursor held
 * in scrollTargetId, and appends it to the shared noteItems list. On success it swaps the trailing
 * loading placeholder for the new items, trims the front of the list, moves the cursor and re-adds
 * a placeholder when the server reports more pages. It then emits the list and calls
 * loadNoteList(false). On Fail or Error it logs and calls initialize().
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event
import app.locale.Language
import app.locale.LocaleHelper
import app.swing.mapper.SwingViewMapper
import app.support2.CommonUtils
import app.firebase.UserInfoState

suspend fun CoachRealizationNoteListViewModel.loadMyNoteList() {
    // Returns at once while isLoading is set, so a second call made during a load issues no
    // request.
    if (isLoading) return
    isLoading = true

    when (val result = loadUseCase.callApi(UserInfoState.uid, scrollTargetId, "REALIZATION")) {
        is DataResult.Success -> {
            val data = result.data
            isLoadingMore = data.hasNext

            val language = Language.fromCode(LocaleHelper.currentLanguage())

            val infoItems = data.contentList.map {
                val info = with(SwingViewMapper) { it.toResultItem(language) }
                SydeTroListItem(info)
            }.toMutableList()

            // The previous page's placeholder is removed first, so new items are added after the
            // real entries rather than after it.
            val loadingItem = noteItems.find { it.item is SydeTroListLoadingItem }
            loadingItem?.let { noteItems.remove(it) }

            noteItems.addAll(infoItems)

            // keep the list bounded by dropping the oldest entries
            if (noteItems.size >= 2000) {
                // Example: 1990 items plus a page of 20 gives 2010, so the first 20 are dropped
                // and 1990 remain; the placeholder is added only afterwards.
                noteItems.subList(0, infoItems.size).clear()
            }

            canLoadMore = noteItems.isEmpty()

            // An empty page sets the cursor to null.
            scrollTargetId = data.contentList.lastOrNull()?.cursorId

            if (isLoadingMore) {
                noteItems.add(
                    SydeTroListItem(SydeTroListLoadingItem(0))
                )
            }

            _noteList.emit(
                Event.NoteItemList(
                    list = noteItems,
                    scrollPosition = -1
                )
            )

            loadNoteList(false)
        }

        is DataResult.Fail -> {
            val exception = IllegalArgumentException(
                "code : ${result.statusCode}, message : ${result.message}"
            )
            CommonUtils.logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $exception")
            initialize()
        }

        is DataResult.Error -> {
            val exception = result.exception
            CommonUtils.logMessage("TAG_DEBUG", "loadCommunityMyNoteList error : $exception")
            initialize()
        }

        else -> Unit
    }
}
