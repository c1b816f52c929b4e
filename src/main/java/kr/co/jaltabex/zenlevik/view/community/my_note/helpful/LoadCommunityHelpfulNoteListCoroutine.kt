/*
 * Loads the next page of bookmarked notes marked PUBLIC, starting after lastItemId, and appends it
 * to items. On success it swaps the trailing loading row for the new rows, moves the cursor and
 * emits the whole list. On Fail or Error it logs and calls refreshIfEmpty.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.helpful

import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel.HelpfulListEvent

import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import app.locale.Language
import app.locale.LocaleHelper
import app.swing.mapper.SwingViewMapper
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.domain.entity.DataResult

internal suspend fun CommunityHelpfulListViewModel.loadCommunityHelpfulNoteListCoroutine() {
    // isLoadingMore blocks overlapping page requests, so a call made while one is in flight
    // returns at once.
    if (isLoadingMore) return
    isLoadingMore = true
    
    val lastId = lastItemId
    when (val result = noteRepository.getBookmarkSydeTroList(lastId, arrayOf("PUBLIC"))) {
        is DataResult.Success -> {
            val resultData = result.data
            // hasNext decides, further down, whether a loading row follows the new items.
            isRefreshing = resultData.hasNext
            val locale = Language.fromCode(LocaleHelper.currentLanguage())
            val resultList = resultData.contentList.map { sydeTroListInfo ->
                SydeTroListItem(with(SwingViewMapper) { sydeTroListInfo.toResultItem(locale) })
            }.toMutableList()

            // The old loading row is removed first so it never sits between old and new rows.
            items.find { it.item is SydeTroListLoadingItem }?.let { items.remove(it) }
            items.addAll(resultList)
            // 목록이 커지면 앞쪽 항목을 잘라냄
            if (items.size >= 2000) {
                // Drops as many leading rows as this page added: 1990 rows plus a 20-row page
                // gives 2010, so the first 20 are cleared.
                items.subList(0, resultList.size).clear()
            }

            // An empty page sets the cursor to null.
            lastItemId = resultData.contentList.lastOrNull()?.cursorId

            if (isRefreshing) {
                items += SydeTroListItem(item = SydeTroListLoadingItem())
            }
            itemListFlow.emit(HelpfulListEvent.NoteItemListEvent(items))

            setLoading(false)
        }

        is DataResult.Fail -> {
            // The exception is only built to format the status code and message for the log, and
            // it is not thrown.
            IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}").let {
                CommonUtils.logErrorMessage("TAG_DEBUG", "loadCommunityHelpfulNoteList error : $it")
                CommunityHelpfulListViewModel.refreshIfEmpty(this)
            }
        }

        is DataResult.Error -> {
            result.exception.let {
                CommonUtils.logErrorMessage("TAG_DEBUG", "loadCommunityHelpfulNoteList error : $it")
                CommunityHelpfulListViewModel.refreshIfEmpty(this)
            }
        }
    }
}
