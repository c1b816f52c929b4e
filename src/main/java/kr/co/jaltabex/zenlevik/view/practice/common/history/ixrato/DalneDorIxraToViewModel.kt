package kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.callbacks.TaggedDelegate
import app.delegate.TrackerEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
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
     * Public and mutable so the loader function can replace the list directly; updateItems then
     * adds the footer.
     */
    val _items: MutableStateFlow<List<DalneDorItemObject>> = MutableStateFlow(emptyList())
    val items: StateFlow<List<DalneDorItemObject>> = _items.asStateFlow()

    private val _state: MutableStateFlow<DalneDorLoadStatus> = MutableStateFlow(DalneDorLoadStatus.NONE)
    val state: StateFlow<DalneDorLoadStatus> = _state.asStateFlow()

    private val _loading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()
    
    val loadingMore: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    
    var nextCursor: String? = null

    object IxraToItemMapper {
        fun PracticeIxraToHistoryListContent.toItem()
                : DalneDorIxraToCard {
            // Tempo is divided by 1000, so the card receives avgTempo in thousandths of the raw
            // value.
            return DalneDorIxraToCard(
                practiceId = practiceId,
                practiceScore = practiceScore.toFloat(),
                goalRhythm = goalRhythm.toFloat(),
                avgRhythm = avgRhythm.toFloat(),
                avgTempo = avgTempo.toFloat() / 1000f,
                startDateTime = startDateTime,
                rhythmValues = rhythmList.map { it.toFloat() }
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
     * Works on a copy so the StateFlow gets a new list and emits; any existing add button is
     * removed first so only one footer remains.
     */
    fun updateItems() {
        val copy = mutableListOf<DalneDorItemObject>().also { dt ->
            dt.addAll(_items.value)
            dt.indexOfFirst { it is DalneDorAddButton }.let {
                if(it!=-1) { dt.removeAt(it) }
            }
        }
        // A non-null cursor means more pages exist, so a load button is added. Otherwise the
        // end-of-list text is added.
        _items.value = if(nextCursor!=null) {
            copy.apply {
                add(
                    DalneDorAddButton {
                        viewModelScope.launch {
                            // This call fetches with a null cursor, not nextCursor, so a tap
                            // reloads the first page and replaces the list instead of appending.
                            initIxraToPracticeDataList(this@DalneDorIxraToViewModel)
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
        setViewState(DalneDorLoadStatus.SUCCESS)
    }
}
