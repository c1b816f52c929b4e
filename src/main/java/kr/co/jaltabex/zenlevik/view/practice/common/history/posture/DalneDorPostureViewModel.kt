/*
 * Loads posture practice history: getDalneDor fetches the user's statistics and, when any practice
 * exists, the first page of cards through getPostureList. getPostureList pages with nextCursor,
 * which it builds from the last card received, and rebuilds postureList so the cards end with one
 * footer: a load-more button after a full page, a text item otherwise. historyState carries NONE,
 * NO_DATA, SUCCESS or ERROR, and setLoading toggles the loading page from viewModelScope. Because
 * nextCursor and postureList persist between calls, each tap on the load-more button appends the
 * next page to what is shown.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history.posture

import app.delegate2.AnalyticsConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delegate.DelegateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.domain.entity.practice.DalneDor
import dalnedor.DalneDorAddButton
import dalnedor.DalneDorCardType
import dalnedor.DalneDorItem
import dalnedor.DalneDorLoadStatus
import dalnedor.DalneDorText
import practice.repo.state.DalneDorCardListFetcher
import practice.repo.state.DalneDorStatFetcher
import practice.repo.state.ValriTixAndSwingMapper
import practice.repo.state.PracticeStatAndListMapper
import app.firebase.UserInfoState
import app.delegate.TrackerEventHandler
import dalnedor.DalneDorPostureCard
import history.posture.setShowLoadingPage

class DalneDorPostureViewModel(
    private val repository: AnalyticsConfig,
    private val remoteSource: DelegateHolder
) : ViewModel() {

    companion object {
        /**
         * Page size sent with each card request, and the threshold below which a page counts as
         * the last one.
         */
        private const val CARD_LIMIT = 20
    }

    private val _header = MutableStateFlow<Any?>(null)
    val header: StateFlow<Any?> = _header.asStateFlow()

    private val _historyData = MutableStateFlow<DalneDor?>(null)
    val historyData: StateFlow<DalneDor?> = _historyData.asStateFlow()
    /** Set when a page fails to load (and by loadMore without a network); the fragment shows a retry message. */
    val loadingFlow = MutableStateFlow(false)
    val isDataLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()

    /** Whether the loading page shows (setShowLoadingPage). */
    val historyFlow = MutableStateFlow<Boolean?>(null)

    private val _historyState = MutableStateFlow(DalneDorLoadStatus.NONE)
    val historyState: StateFlow<DalneDorLoadStatus> = _historyState.asStateFlow()

    private val _postureList = MutableStateFlow<List<DalneDorItem>>(listOf())
    val postureList: StateFlow<List<DalneDorItem>> = _postureList.asStateFlow()

    /**
     * Starts empty so the first request carries no cursor; after each non-empty page it holds the
     * key of that page's last kept card, and it is only ever replaced by a newer key.
     */
    private var nextCursor: String? = ""

    suspend fun getDalneDor() {
        // NONE while the statistics load; every branch below replaces it.
        setHistoryState(DalneDorLoadStatus.NONE)
        val result = handleApi(
            DalneDorStatFetcher(repository.target as TrackerEventHandler, UserInfoState.uid)
        ) { PracticeStatAndListMapper.STAT_MAPPER(it) as DalneDor }
        // 성공
        when (result) {
            is DataResult.Success -> {
                // A zero allPracticeCount skips the card list; otherwise the stats are published
                // first and the first page is awaited before the loading page is hidden.
                result.data.let { data ->
                    if (data.allPracticeCount == 0) {
                        setHistoryState(DalneDorLoadStatus.NO_DATA)
                        _historyData.value = null
                    } else {
                        _historyData.value = data
                        getPostureList()
                    }
                }
                setLoading(false)
            }

            is DataResult.Fail,
            is DataResult.Error -> { // 실패
                // A 404 is treated as "no history yet", not an error: stats are reset to an empty
                // DalneDor and the screen shows NO_DATA.
                if (result is DataResult.Fail && result.statusCode == 404) {
                    _historyData.value = DalneDor()
                    setHistoryState(DalneDorLoadStatus.NO_DATA)
                } else {
                    showError()
                }
                setLoading(false)
            }
        }
    }

    /**
     * Each tap starts getPostureList in a new main-thread scope, so it fetches from whatever
     * nextCursor holds at that moment.
     */
    fun createMoreButton(): DalneDorItem =
        DalneDorItem(
            DalneDorAddButton {
                CoroutineScope(Dispatchers.Main).launch {
                    getPostureList()
                }
            }
        )

    suspend fun getPostureList() {
        var list = mutableListOf<DalneDorItem>()
        // Requests up to CARD_LIMIT cards after nextCursor; a null cursor is sent as an empty
        // string.
        val result = handleApi(
            DalneDorCardListFetcher(remoteSource.wrapped as TrackerEventHandler, UserInfoState.uid, nextCursor ?: "", CARD_LIMIT)
        ) {
            @Suppress("UNCHECKED_CAST")
            (ValriTixAndSwingMapper.RECORD_LIST_MAPPER(it) as List<DalneDorPostureCard>)
        }
        when (result) {
            is DataResult.Success -> {
                // Cards whose themeName is INVALID are dropped before the list is built, so they
                // never supply the cursor.
                result.data.filter {
                    it.themeName != "INVALID"
                }.let { data ->
                    if (data.isNotEmpty()) {
                        // The cursor joins the uid, theme name and practice id of the last kept
                        // card: uid u1, theme A and practice id 42 give u1/A/42.
                        data.last().let { item ->
                            nextCursor = "${UserInfoState.uid}/${item.themeName}/${item.practiceId}"
                        }
                        // Starts from the cards already shown, so pages accumulate.
                        list = postureList.value.toMutableList()

                        // The previous load-more button is removed so the new footer ends up last.
                        val button = list.indexOfFirst { it.itemObject.type == DalneDorCardType.BUTTON }
                        if(button != -1) {
                            list.removeAt(button)
                        }
                        list.addAll(data.map {
                            DalneDorItem(it)
                        })
                        // A short page means the server has nothing more: with CARD_LIMIT 20, a
                        // page of 7 returned cards ends with the text footer. The count is taken
                        // before filtering, so a full page with an INVALID card keeps paging.
                        if (result.data.size < CARD_LIMIT) {
                            list.add(DalneDorItem(DalneDorText()))
                        } else {
                            list.add(createMoreButton())
                        }
                    } else {
                        // An empty page replaces the "more" button with the text footer,
                        // keeping any cards shown earlier.
                        list = postureList.value.filter { it.itemObject.type != DalneDorCardType.BUTTON }.toMutableList()
                        list.add(
                            DalneDorItem(DalneDorText())
                        )
                    }
                    _postureList.value = list
                }
                // Any successful response, including an empty page, hides the loading page and
                // sets SUCCESS.
                setLoading(false)
                setHistoryState(DalneDorLoadStatus.SUCCESS)
            }

            is DataResult.Fail,
            is DataResult.Error -> { // 실패
                if (result is DataResult.Fail) {
                    IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
                } else {
                    (result as DataResult.Error).exception
                }.let {
                    if(postureList.value.isNotEmpty()) {
                        // On failure, a non-empty list keeps its cards and ends with a single
                        // retry button.
                        _postureList.value = postureList.value.filter { it.itemObject.type != DalneDorCardType.BUTTON } + createMoreButton()
                    }
                    // Runs whether or not the list had cards, so a failed later page also clears
                    // the statistics and sets ERROR.
                    showError()
                }
                loadingFlow.value = true
                setLoading(false)
            }
        }
    }

    /**
     * Shared by both loads: it clears the statistics before setting ERROR.
     */
    fun showError() {
        _historyData.value = null
        setHistoryState(DalneDorLoadStatus.ERROR)
    }

    fun setHistoryState(state: DalneDorLoadStatus) {
        _historyState.value = state
    }

    /**
     * Returns the Job launched in viewModelScope; callers do not wait for setShowLoadingPage to
     * finish.
     */
    fun setLoading(value: Boolean) = viewModelScope.launch {
        setShowLoadingPage(value)
    }
}
