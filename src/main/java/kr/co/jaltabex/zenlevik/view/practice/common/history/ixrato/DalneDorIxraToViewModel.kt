/*
 * Holds the state behind the rhythm and tempo practice history screen: statistics for the header,
 * the list items, a load status and a loading flag, each exposed as a read-only StateFlow.
 * initHistoryStatData fills the statistics, and loadDalneDor hands the view model to
 * initIxraToPracticeDataList, which writes nextCursor and _items directly and then calls
 * updateItems. updateItems swaps the list's footer, a load-more button while nextCursor is
 * non-null and a text item otherwise, and marks the status SUCCESS.
 */
package kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.callbacks.TaggedDelegate
import app.delegate.TrackerEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.di.FlowHolder
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.stat.PracticeIxraToStatisticsDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.domain.entity.practice.DalneDor
import practice.repo.state.IxraToStatisticsFetcher
import retrofit2.Response
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToHistoryListContent
import dalnedor.DalneDorAddButton
import dalnedor.DalneDorItemObject
import dalnedor.DalneDorLoadStatus
import dalnedor.DalneDorIxraToCard
import dalnedor.DalneDorText

class DalneDorIxraToViewModel(
    val repository: TrackerEventHandler,
    val remoteSource: TaggedDelegate
): BaseViewModel() {

    private val _header: MutableStateFlow<DalneDorIxraToCard?> = MutableStateFlow(null)
    val header: StateFlow<DalneDorIxraToCard?> = _header.asStateFlow()

    /**
     * Public so initIxraToPracticeDataList can replace the list; updateItems reads it back to
     * rebuild the footer.
     */
    val _items: MutableStateFlow<List<DalneDorItemObject>> = MutableStateFlow(emptyList())
    val items: StateFlow<List<DalneDorItemObject>> = _items.asStateFlow()

    private val _state: MutableStateFlow<DalneDorLoadStatus> = MutableStateFlow(DalneDorLoadStatus.NONE)
    val state: StateFlow<DalneDorLoadStatus> = _state.asStateFlow()

    private val _loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()
    
    val loadingMore: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    
    /**
     * Cursor from the last page response; null selects the text footer in updateItems instead of
     * the load-more button.
     */
    var nextCursor: String? = null

    /** The user's rhythm/tempo practice statistics shown above the list; null until loaded. */
    private val statState = MutableStateFlow<DalneDor?>(null)
    val headerState = FlowHolder(statState.asStateFlow())
    val loadingState = FlowHolder(loading)

    /** Loads the statistics; a failed load shows the empty header. */
    fun initHistoryStatData() {
        viewModelScope.launch {
            // The trailing lambda maps the statistics DTO into a DalneDor from avgScore as a
            // Float, finishCount, count and swing.count.
            val result = handleApi({
                @Suppress("UNCHECKED_CAST")
                (IxraToStatisticsFetcher(repository.target as TrackerEventHandler, UserInfoState.uid).invoke()
                    as Response<PracticeIxraToStatisticsDTO>)
            }) { DalneDor(it.avgScore.toFloat(), it.finishCount, it.count, it.swing.count) }
            statState.value = (result as? DataResult.Success)?.data ?: DalneDor()
        }
    }

    /** Loads the first page of the practice list. */
    fun loadDalneDor() {
        viewModelScope.launch { initIxraToPracticeDataList(this@DalneDorIxraToViewModel) }
    }

    /**
     * Converts one history entry into a card; averageTempo is divided by 1000, so 1500 becomes
     * 1.5, and the rhythm values are copied into a new ArrayList of Floats.
     */
    object IxraToItemMapper {
        fun PracticeIxraToHistoryListContent.toItem()
                : DalneDorIxraToCard {
            return DalneDorIxraToCard(
                practiceId = practiceId,
                practiceScore = practiceScore.toFloat(),
                goalRhythm = goalRhythm.toFloat(),
                averageRhythm = avgRhythm.toFloat(),
                averageTempo = avgTempo.toFloat() / 1000f,
                startDateTime = startDateTime,
                rhythmList = ArrayList(rhythmList.map { it.toFloat() })
            )
        }
    }
    
    fun setLoading(value: Boolean) {
        _loading.value = value
    }
    
    fun setViewState(state: DalneDorLoadStatus) {
        _state.value = state
    }

    /**
     * Works on a copy so _items receives a new list value, and removes only the first
     * DalneDorAddButton before appending a footer. Example: [card, card, button] with nextCursor
     * set becomes [card, card, new button]; with nextCursor null it becomes [card, card, text].
     */
    fun updateItems() {
        val copy = mutableListOf<DalneDorItemObject>().also { dt ->
            dt.addAll(_items.value)
            dt.indexOfFirst { it is DalneDorAddButton }.let {
                if(it!=-1) { dt.removeAt(it) }
            }
        }
        _items.value = if(nextCursor!=null) {
            copy.apply {
                add(
                    DalneDorAddButton {
                        // Launched in viewModelScope, so a pending page load is cancelled when the
                        // view model is cleared.
                        viewModelScope.launch {
                            // A tap fetches the page after nextCursor and appends it.
                            LoadMoreIxraToPracticeDataList(this@DalneDorIxraToViewModel)()
                        }
                    }
                )
            }
        } else {
            copy.apply {
                add(
                    DalneDorText()
                )
            }
        }
        // SUCCESS is set whichever footer was added, including when the list holds no cards.
        setViewState(DalneDorLoadStatus.SUCCESS)
    }
}
