/*
 * Fetches one page of community notes from the cursor stored on the view model and appends it to
 * the shared item list. On success it maps each note to a row in the current app language, swaps
 * the loading placeholder for the new rows, trims old rows past a size cap, stores the next cursor
 * and re-adds a placeholder when more pages exist, then emits the list and hides the spinner.
 * isLoading is set on entry and cleared only on the success path.
 */
package kr.co.jaltabex.zenlevik.view.community.whole

import app.sydetro.SydeTroListItem
import app.sydetro.SydeTroListLoadingItem
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel.ViewEvent
import app.locale.Language
import app.locale.LocaleHelper
import app.swing.mapper.SwingViewMapper.toResultItem
import app.domain.repo.CoachMapper

internal suspend fun loadWholeCommunityList(viewModel: CommunityWholeListViewModel) {
    viewModel.isLoading = true
    val nextCursor = viewModel.nextCursor
    val communityApi = viewModel.analytics.repository
    val content = handleApi(
        { communityApi.getCommunityList(nextCursor, false) },
        CoachMapper.noteList
    )

    if (content is DataResult.Success) {
        // 목록 데이터 갱신
        val contentList = content.data
        viewModel.hasNextPage = contentList.hasNext

        val language = Language.fromCode(LocaleHelper.currentLanguage())
        val list = contentList.contentList.map { content ->
            SydeTroListItem(content.toResultItem(language))
        }
        val newList = list.toMutableList()
        val outputList = viewModel.itemList
        // 로딩중일 경우에는 먼저 지운다.
        val loadingItem = outputList.firstOrNull {
            it.item is SydeTroListLoadingItem
        }
        if (loadingItem != null) {
            outputList.remove(loadingItem)
        }

        outputList.addAll(newList)
        // Trimming drops as many rows from the front as this page added; for example 1990 rows
        // plus 20 new gives 2010, the first 20 go and 1990 remain. The placeholder was already
        // removed and is re-added afterwards, so it stays last.
        if (outputList.size >= 2000) {
            outputList.subList(0, newList.size).clear()
        }
        // An empty page leaves the cursor null.
        viewModel.nextCursor = contentList.contentList
            .lastOrNull()?.cursorId
        if (viewModel.hasNextPage) {
            outputList.add(
                SydeTroListItem(SydeTroListLoadingItem())
            )
        }

        viewModel.itemsFlow.emit(
            ViewEvent.ItemListUpdatedEvent(-1, outputList)
        )
        viewModel.showLoading(false)
        viewModel.isLoading = false
    }

    // Fail and Error do not emit an update; both defer to refreshIfEmpty.
    if (content is DataResult.Fail) {
        IllegalArgumentException(
            """
                                code : ${content.statusCode}, message : ${content.message}
                                """.trimIndent()
        )

        viewModel.refreshIfEmpty()
    } else if (content is DataResult.Error) {
        content.exception

        viewModel.refreshIfEmpty()
    }

}

/** The next-page load as the block the whole list's scroll listener launches (the continuation is unused). */
internal fun LoadWholeCommunityListCoroutine(
    viewModel: CommunityWholeListViewModel,
    continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loadWholeCommunityList(viewModel) }
