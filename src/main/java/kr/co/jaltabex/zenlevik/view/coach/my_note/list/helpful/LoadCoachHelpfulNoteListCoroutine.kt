/*
 * Fetches the next page of the user's bookmarked public notes, using vm.lastNoteId as the cursor,
 * and merges it into vm.noteItems. A call returns at once while vm.isRequesting is set. A trailing
 * loading item marks that more pages exist: it is removed before new items are appended and added
 * back afterwards. The merged list is emitted on eventFlow, and a Fail or Error result is logged
 * and handed to vm.loadInitNoteItem.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

import app.domain.repo.ResultMapper
import community.note.SydeTroContentList
import kr.co.jaltabex.zenlevik.data.remote.dto.community.main.SydeTroContentListDTO

import app.locale.Language
import app.locale.LocaleHelper

import app.support2.CommonUtils

import app.swing.mapper.SwingViewMapper

import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem

internal suspend fun loadCoachHelpfulNoteListCoroutine(vm: CoachHelpfulNoteListViewModel) {
  if (vm.isRequesting) return
  vm.isRequesting = true

  val cursorId = vm.lastNoteId
  val api = vm.noteRepository.apiClient.communityApi
  // The user's bookmarked (helpful) public notes after the cursor.
  val result = handleApi(
    {
      api.getUserBookmarkContentList(
        cursorId = cursorId,
        visibility = arrayOf("PUBLIC")
      )
    },
    { dto: SydeTroContentListDTO -> ResultMapper.noteListMapper(dto) as SydeTroContentList }
  )

  if (result is DataResult.Success) {
    val noteList = result.data
    // hasNext decides below whether a trailing loading item is appended.
    vm.isListLoading = noteList.hasNext
    val language = Language.fromCode(LocaleHelper.currentLanguage())

    val itemList = ArrayList(
      noteList.contentList.map {
        SydeTroListItem(
          item = with(SwingViewMapper) { it.toResultItem(language) }
        )
      }
    )

    val curItemList = vm.noteItems

    curItemList.firstOrNull {
      it.item is SydeTroListLoadingItem
    }?.let { curItemList.remove(it) }

    curItemList.addAll(itemList)

    // Keep the list bounded by dropping the oldest entries
    if (curItemList.size >= 2000) {
      curItemList.subList(0, itemList.size).clear()
    }

    vm.shouldReload = curItemList.isEmpty()
    // Becomes null when the page came back empty.
    vm.lastNoteId = noteList.contentList.lastOrNull()?.cursorId

    if (vm.isListLoading) {
      curItemList.add(
        element = SydeTroListItem(
          item = SydeTroListLoadingItem(0)
        )
      )
    }

    // A scrollPosition of -1, as in updateCommunityListCoroutine when reloadHelpful is false,
    // passes no row index.
    vm.eventFlow.emit(
      CoachHelpfulNoteListViewModel.Event.NoteItemList(
        list = curItemList,
        scrollPosition = -1
      )
    )
    vm.updateLoadingState(isLoading = false)
  }

  if (result is DataResult.Fail) {
    val exception = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
    CommonUtils.logDebug("TAG_DEBUG", "loadCoachHelpfulNoteList error : $exception")
    vm.loadInitNoteItem()
  } else if (result is DataResult.Error) {
    val exception = result.exception
    CommonUtils.logDebug("TAG_DEBUG", "loadCoachHelpfulNoteList error : $exception")
    vm.loadInitNoteItem()
  }
}
