/*
 * Fetches the next page of rhythm and tempo practice history for the view model's target and the
 * current user, starting from the view model's nextCursor. Success appends the new page to the
 * shown list; any failure resets the list instead. The loading flag is set before the request and
 * cleared in each of the three result branches. On success the cursor advances, and converted
 * items with an empty rhythmList are dropped before the rest are appended and updateItems is
 * called. Fail and Error both clear the cursor, empty the list and switch the view state to ERROR.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import practice.repo.state.PracticeStatAndListMapper
import remote.PracticeRhythmTempoHistoryFetcher
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToHistoryList
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel.IxraToItemMapper.toItem
import app.firebase.UserInfoState
import app.support2.CommonUtils.Companion.logMessage
import dalnedor.DalneDorLoadStatus

class LoadMoreIxraToPracticeDataList(private val viewModel: DalneDorIxraToViewModel) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)
        // The request resumes from viewModel.nextCursor, so a reset cursor makes the next call
        // begin again from whatever the fetcher returns for that value.
        val result = handleApi(
            PracticeRhythmTempoHistoryFetcher(
                viewModel.repository.target,
                UserInfoState.uid,
                viewModel.nextCursor
            )
        ) { PracticeStatAndListMapper.LIST_MAPPER(it) as PracticeIxraToHistoryList }
        viewModel._items.run {
            when (result) {
                is DataResult.Success -> {
                    val data = result.data
                    viewModel.setLoading(false)
                    // The next call continues from the cursor this response returned.
                    viewModel.nextCursor = data.nextCursor

                    val currentList = viewModel.items.value
                    val newList =
                        data.content.map { it.toItem() }

                    // Example: a page of 3 items where one has an empty rhythmList appends only 2
                    // items.
                    val filteredList = newList.filter { it.rhythmList.isNotEmpty() }
                    // New items go after the existing ones with no duplicate check, so loading the
                    // same page twice shows its items twice.
                    val mergedList = currentList + filteredList

                    value = mergedList
                    viewModel.updateItems()
                }

                is DataResult.Fail -> {
                    // The status code and message are wrapped only to be logged; the exception is
                    // never thrown.
                    val throwable = IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                    logMessage("TAG_DEBUG", "error loadMoreIxraToPracticeList : $throwable")
                    viewModel.setLoading(false)
                    // On failure the cursor is cleared, the list emptied and the error view shown,
                    // as a failed first load does.
                    viewModel.nextCursor = null
                    value = emptyList()
                    viewModel.setViewState(DalneDorLoadStatus.ERROR)
                }

                is DataResult.Error -> {
                    logMessage("TAG_DEBUG", "error loadMoreIxraToPracticeList : ${result.exception}")
                    viewModel.setLoading(false)
                    // Same reset as a failed response: the cursor is cleared, the shown list
                    // becomes empty and the error view is shown.
                    viewModel.nextCursor = null
                    value = emptyList()
                    viewModel.setViewState(DalneDorLoadStatus.ERROR)
                }
            }
        }
    }
}
