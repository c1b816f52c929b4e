/*
 * Loads the next page of popular articles and merges it into the view model's notes list. It reads
 * and writes state that lives on CommunityPopularListViewModel: isLoading, hasNext, the
 * lastArticleId cursor and notes. A success re-emits the whole list through noteListChannel and
 * then hides the spinner. A Fail or Error result goes to executeLoadItemListFailedEvent, and the
 * list is left unchanged.
 */
package kr.co.jaltabex.zenlevik.view.community.popular

import community.note.CursorDirection
import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel.UiEvent
import app.locale.Language
import app.locale.LocaleHelper
import app.swing.mapper.SwingViewMapper.toResultItem

/**
 * @see CommunityPopularListViewModel.loadPopularCommunityList
 * launch 1 in [CommunityPopularListViewModel.loadPopularCommunityList]
 */
object LoadPopularListCoroutine {
    /** The run under the call form the view model uses. */
    suspend operator fun invoke(viewModel: CommunityPopularListViewModel) = run(viewModel)

    suspend fun run(viewModel: CommunityPopularListViewModel) {
        // Marks a request as in flight before the repository call suspends.
        viewModel.isLoading = true

        // Asks for 20 articles going forward from the cursor that the previous page stored.
        val response = viewModel.repository.getPopularArticleList(20, viewModel.lastArticleId, CursorDirection.NEXT)

        when (response) {
            is DataResult.Success -> {
                val articleItemList = response.data
                viewModel.hasNext = articleItemList.hasNext

                val language = Language.fromCode(LocaleHelper.currentLanguage())
                val list = articleItemList.contentList
                val items = list.map { SydeTroListItem(it.toResultItem(language)) }.toMutableList()

                val notes = viewModel.notes
                // Removes the paging placeholder left by the previous page, so the new rows go in
                // where it stood and at most one placeholder sits at the end.
                notes.firstOrNull { it.item is SydeTroListLoadingItem }?.let { notes.remove(it) }

                notes.addAll(items)

                // The cap removes as many old rows from the front as were just appended. For
                // example, 1990 rows plus 20 new gives 2010, so the first 20 are cleared and 1990
                // remain.
                if (notes.size >= 2000) {
                    // 새로로딩할 갯수만큼 기존꺼 지우기
                    notes.subList(0, items.size).clear()
                }

                // An empty page sets the cursor to null.
                viewModel.lastArticleId = list.lastOrNull()?.cursorId

                // 이 변수가 true인 경우는 paging 을 위한 loading item 을 추가 한다.
                if (viewModel.hasNext) notes.add(SydeTroListItem(SydeTroListLoadingItem()))

                // List<SydeTroListItem> 를 보낸다.
                viewModel.noteListChannel.emit(
                    UiEvent.NoteItemListEvent(
                        scrollPosition = -1, items = notes
                    )
                )
                viewModel.showLoadingEvent(false)
            }

            is DataResult.Fail -> {
                IllegalArgumentException(
                    "code : ${response.statusCode}, message : ${response.message}"
                )
                // Both failure branches end through the failure event, which clears isLoading and
                // hides the spinner.
                viewModel.executeLoadItemListFailedEvent()
            }

            is DataResult.Error -> {
                response.exception
                viewModel.executeLoadItemListFailedEvent()
            }
        }
    }
}
