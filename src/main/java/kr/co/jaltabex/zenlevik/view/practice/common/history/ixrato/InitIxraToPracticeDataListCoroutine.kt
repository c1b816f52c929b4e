/*
 * Loads the first page of rhythm and tempo history into a DalneDorIxraToViewModel while driving
 * its loading flag and load status. Without a network it stops at ERROR; on success it stores the
 * cursor, keeps only entries that carry rhythm data as cards and lets updateItems add the footer;
 * on failure it logs the cause and clears the cursor and the items.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato

import app.support2.CommonUtils.Companion.logMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel.IxraToItemMapper.toItem
import dalnedor.DalneDorLoadStatus
import remote.PracticeRhythmTempoHistoryFetcher
import practice.repo.state.PracticeStatAndListMapper
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToHistoryList
import app.firebase.UserInfoState

suspend fun initIxraToPracticeDataList(viewModel: DalneDorIxraToViewModel) {
    // Starts a separate coroutine on the main dispatcher in its own scope, so this suspend
    // function returns as soon as it is launched, without waiting for the page.
    CoroutineScope(Dispatchers.Main).launch {
        viewModel.setLoading(true)
        viewModel.setViewState(DalneDorLoadStatus.NONE)
        if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
            viewModel.setLoading(false)
            viewModel.setViewState(DalneDorLoadStatus.ERROR)
            return@launch
        }
        // A null cursor asks for the first page.
        val dispatcher = handleApi(
            PracticeRhythmTempoHistoryFetcher(viewModel.remoteSource.target, UserInfoState.uid, null)
        ) { PracticeStatAndListMapper.LIST_MAPPER(it) as PracticeIxraToHistoryList }
        when (dispatcher) {
            is DataResult.Success -> {
                // 성공
                dispatcher.data
                    .let { data ->
                        viewModel.nextCursor = data.nextCursor
                        // nextCursor is stored before this check, so it keeps the response's value
                        // even when the screen shows NO_DATA.
                        if (data.content.isEmpty()) { // 데이터 없음
                            viewModel.setViewState(DalneDorLoadStatus.NO_DATA)
                            viewModel.setLoading(false)
                            return@launch
                        }
                        // Entries with an empty rhythmList are dropped: 3 entries with one empty
                        // list give 2 cards; if all are empty, _items is empty but updateItems
                        // still adds a footer and sets SUCCESS.
                        val validRhythms = data.content.filter { it.rhythmList.isNotEmpty() }
                            .map { it.toItem() }
                        // Must be assigned before updateItems, which copies _items to rebuild the
                        // footer.
                        viewModel._items.value = validRhythms
                        viewModel.setLoading(false)
                        viewModel.updateItems()
                    }
            }

            is DataResult.Fail,
            is DataResult.Error -> {
                // The exception is built only to be logged: a Fail becomes an
                // IllegalArgumentException carrying its status code and message.
                if(dispatcher is DataResult.Fail) {
                    IllegalArgumentException("code : ${dispatcher.statusCode}, message : ${dispatcher.message}")
                } else {
                    (dispatcher as DataResult.Error).exception
                }.let {
                    logMessage("TAG_DEBUG", "error getIxraToPracticeListUseCase : $it")
                }
                // This path leaves the list without any footer, since updateItems is not called
                // here.
                viewModel.nextCursor = null
                viewModel._items.value = emptyList()
                viewModel.setViewState(DalneDorLoadStatus.ERROR)
                viewModel.setLoading(false)
            }
        }
    }
}
