package kr.co.jaltabex.zenlevik.view.swing_list

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.rallerel.ApplySwingEngineModeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import app.di.FlowHolder
import resource.StringProvider
import app.usecase.flag.UpdateQuasaVexToolTipFlagUseCase as UserSession
import swing.SwingItem
import quasavex.QuasaVexDisplayMode
import quasavex.QuasaVexType
import app.rallerel.DeleteMultipleSwingUseCase
import app.rallerel.IsExistUnopenedReportUseCase
import app.rallerel.SwingProfileSyncUseCase
import app.time.DateFormatter
import usecase.ReadSwingListDispatchUseCase
import app.firebase.UserInfoState

/**
 * QuasaVexViewModel
 *
 * 스윙 목록 화면을 위한 비즈니스 로직을 담당하는 ViewModel입니다.
 */


class QuasaVexViewModel(
    private val reportRepository: IsExistUnopenedReportUseCase,
    val quasaVexUseCase: ReadSwingListDispatchUseCase,
    val favoriteUseCase: DeleteMultipleSwingUseCase,
    /** The favourite update (result and list stores, then the server). */
    val reportTracker: ApplySwingEngineModeUseCase,
    private val deleteUseCase: DeleteMultipleSwingUseCase,
    val stringProvider: StringProvider,
    val preferenceStore: SwingProfileSyncUseCase,
    val tooltipRepository: ReadSwingListDispatchUseCase,
    val userSession: UserSession
) : BaseViewModel() {

    sealed class UiEvent {
        data class ShowLoadingEvent(
            val isLoading: Boolean
        ) : UiEvent()

        data class FavoriteClickedEvent(
            val swingId: String,
            val favorite: Boolean
        ) : UiEvent()

        data class HasSeenTooltipEvent(
            val hasSeen: Boolean
        ) : UiEvent()

        data class DeleteSelectedReport(
            val quasaVexDeleteStatus: QuasaVexDisplayMode,
            val selectedReportCount: Int
        ) : UiEvent()
    }

    /**
     * Null means no list could be loaded or the load came back empty; an empty list is set for
     * guests and just before a new filter result.
     */
    val mutableQuasaVex = MutableStateFlow<List<SwingItem>?>(null)
    val quasaVex: StateFlow<List<SwingItem>?> = mutableQuasaVex.asStateFlow()
    private val mutableSwingCount = MutableStateFlow(0)
    val swingCount: StateFlow<Int> = mutableSwingCount.asStateFlow()
    private val mutableFavoriteCount = MutableStateFlow(0)
    val favoriteCount: StateFlow<Int> = mutableFavoriteCount.asStateFlow()
    val mutableIsEmptyFilter = MutableStateFlow(false)
    /** Whether every swing of the shown list is selected (the swing list's select-all state). */
    val mutableIsAllSelected = MutableStateFlow(false)
    val isEmptyFilter: StateFlow<Boolean> = mutableIsEmptyFilter.asStateFlow()

    /**
     * This flow has no replay and no buffer, so emit suspends until a collector takes the event.
     */
    val mutableEvents = MutableSharedFlow<UiEvent.DeleteSelectedReport>()
    val events = mutableEvents.asSharedFlow()

    /** 미개봉 검사결과 여부 StateFlow */
    private val mutableHasUnopenedReport = MutableStateFlow(false)
    val hasUnopenedReport: StateFlow<Boolean> = mutableHasUnopenedReport.asStateFlow()
    private val mutableLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableNetworkError = MutableStateFlow(false)
    val networkError: StateFlow<Boolean> = mutableNetworkError.asStateFlow()

    val mutableSelectionEvents = MutableSharedFlow<Boolean>()
    val selectionEvents = FlowHolder(mutableSelectionEvents)

    val mutableToastEvents = MutableSharedFlow<Unit>()
    val toastEvents = FlowHolder(mutableToastEvents)
    val mutableNavigationEvents = MutableSharedFlow<UiEvent.FavoriteClickedEvent>()

    val mutableDeleteEvents = MutableSharedFlow<UiEvent.HasSeenTooltipEvent>()
    val hasSeenTooltipEvents = mutableDeleteEvents.asSharedFlow()

    val mutableTooltipEvents = MutableSharedFlow<UiEvent.ShowLoadingEvent>()
    val tooltipEvents = mutableTooltipEvents.asSharedFlow()

    /**
     * This decides which items the refresh and filter steps keep, so set it before calling them.
     */
    var listType: QuasaVexType = QuasaVexType.SWING_LIST

    /**
     * 필터 UI 선택 값을 저장하는 상태 클래스
     *
     * - 스윙 방향, 클럽, 날짜 범위를 보관합니다.
     * - ViewModel 내부 상태이며, 필터 적용 시 참조됩니다.
     */
    class SwingFilterState {
        var poseDirection: GFEPoseDirection = GFEPoseDirection.NONE
        var clubType: GFEClubType = GFEClubType.NONE

        /** The filters under the names the swing list's click listeners use. */
        var direction: GFEPoseDirection
            get() = poseDirection
            set(value) { poseDirection = value }
        var club: GFEClubType
            get() = clubType
            set(value) { clubType = value }

        var startTime: Long = 0L
        var endTime: Long = 0L
    }

    /**
     * Direction and club both start at NONE and the times at 0, so no filter is active until a
     * caller sets one.
     */
    val filterState = SwingFilterState().apply {
        poseDirection = GFEPoseDirection.NONE
        clubType = GFEClubType.NONE
    }

    init {
        viewModelScope.launch {
            updateSwingItemFavorite()
        }
    }

    companion object {

        /**필터 기능 액션***/
        private fun filterByDirectionAndClub(viewModel: QuasaVexViewModel, list: List<SwingItem>): List<SwingItem> {
            val filters = viewModel.filterState
            var result = list
            // NONE means no filter for that field; the direction and club filters each apply on
            // their own.
            if (filters.poseDirection != GFEPoseDirection.NONE) {
                result = result.filter { it.dirType == filters.poseDirection }
            }
            if (filters.clubType != GFEClubType.NONE) {
                result = result.filter { it.clubType == filters.clubType }
            }
            return result
        }

        private fun filterByDateRange(viewModel: QuasaVexViewModel, list: List<SwingItem>): List<SwingItem> {
            val filters = viewModel.filterState
            // The range applies only when both bounds are non-zero; a zero start or end turns the
            // date filter off and returns the list unchanged.
            return if (filters.startTime != 0L && filters.endTime != 0L) {
                list.filter {
                    // swingDate is UTC (QuasaVexMapper); the range bounds are the phone's local midnights
                    val timestamp = DateFormatter.toEpochSeconds(it.swingDate, "UTC")
                    // 종료일 하루(86400초)를 포함하도록 범위를 잡음
                    timestamp in filters.startTime until (filters.endTime + 86400)
                }
            } else {
                list
            }
        }
    }

    /**
     * loading state 설정하는 부분
     */

    fun setLoading(loading: Boolean) = viewModelScope.launch {
        showLoading(loading)
    }

    /**
     * 선택한 아이템을 삭제하고,
     * 이후 리스트를 재조회한다.
     *
     * - 현재 선택된 스윙 ID 목록 추출
     * - 삭제 요청
     * - GA 이벤트 전송 및 리스트 갱신
     */

    fun deleteSwingItem(){
        // 현재 리스트에서 선택된 아이템 ID 추출
        val selectedIds = quasaVex.value?.filter { it.isSelected }?.map { it.id }

        // A null list or a list with no selected items does nothing, so the loading state is never
        // set.
        if (selectedIds.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            setLoading(true)

            // 삭제 요청
            deleteUseCase(selectedIds)

            // GA 로깅
            FirebaseAnalyticsAccessor.reportEventListDeleteSwing()
            // 목록 새로고침
            refreshQuasaVex(true)
            // This runs right after refreshQuasaVex returns, without waiting for the refresh it
            // launched to finish.
            refreshExistUnopenedReport()
        }
    }

/**
 * 현재 필터 조건에 맞게 스윙 목록을 다시 구성합니다.
 */

    /** Re-filters the shown list (the click listeners' name for [filteringQuasaVex]). */
    fun applyFilter() = filteringQuasaVex()

    /** The favorites tab: clears the filters and, unless it is shown already, loads the favorite list. */
    fun routeToCheckTab() {
        filterState.apply {
            poseDirection = GFEPoseDirection.NONE
            clubType = GFEClubType.NONE
            startTime = 0L
            endTime = 0L
        }
        if (listType != QuasaVexType.FAVORITE_LIST) {
            listType = QuasaVexType.FAVORITE_LIST
            refreshQuasaVex(true)
        }
    }

    /** Excludes a swing from analysis (the exclude notice's confirm button), then reloads the list. */
    fun setLockedReportByUser(swingId: String) {
        viewModelScope.launch { quasavex.UpdateSwingItemExcludeCoroutine(this@QuasaVexViewModel, swingId).invokeSuspend() }
    }

    fun filteringQuasaVex(){
        mutableLoading.value = true

            viewModelScope.launch {
                // A null result from the use case ends the filter step early with loading cleared
                // and the shown list left untouched.
                val inLocalList = quasaVexUseCase() ?: run {
                    mutableLoading.value = false
                    return@launch
                }

                // Favorites appear only in the favorite list type; every other type shows only the
                // non-favorite items.
                var filterList = inLocalList.filter {
                    if (listType == QuasaVexType.FAVORITE_LIST) {
                        it.favorite
                    } else {
                        // feed, list에서는 즐겨찾기 제외
                        !it.favorite
                    }
                }

                filterList = filterByDirectionAndClub(this@QuasaVexViewModel,filterList)

                filterList = filterByDateRange(this@QuasaVexViewModel,filterList)
                mutableIsEmptyFilter.value = filterList.isEmpty()
                if(filterList.isNotEmpty()){
                    // 먼저 빈 리스트로 갱신한 후 새 리스트로 갱신
                    mutableQuasaVex.value = emptyList()
                    mutableQuasaVex.value = filterList

                    if (listType == QuasaVexType.FAVORITE_LIST) {
                        mutableFavoriteCount.value = filterList.size
                    } else {
                        mutableSwingCount.value = filterList.size
                    }

                    setLoading(false)
                    FirebaseAnalyticsAccessor.reportEventListFilterSet()

                }else{
                    // When nothing matches, the list is emptied; the counts stay as they are.
                    mutableQuasaVex.value = emptyList()
                    mutableLoading.value = false
                }
            }
    }

    /**
     * 미확인 레포트 여부를 갱신합니다.
     * - 게스트인 경우 항상 false
     */
    fun refreshExistUnopenedReport() {
        if (UserInfoState.isGuest()) {
            mutableHasUnopenedReport.value = false
            return
        }

        viewModelScope.launch {
            val hasUnopened = reportRepository()
            mutableHasUnopenedReport.value = hasUnopened
        }
    }

    /**
     * 스윙 목록을 다시 불러와 카운트와 필터가 적용된 목록을 갱신합니다.
     * - initTooltip 이 false 이면 스윙 비교 Tooltip 초기화를 함께 수행
     */

    fun refreshQuasaVex(initTooltip: Boolean){
        // A guest never reaches the use case; the list is emptied and the network error flag is
        // raised instead.
        if (UserInfoState.isGuest()) {
            mutableQuasaVex.value = emptyList()
            mutableNetworkError.value = true
            setLoading(false)
            return
        }

        mutableNetworkError.value = false
        viewModelScope.launch {
            val result = (quasaVexUseCase() ?: run {

                    mutableQuasaVex.value = null
                    setLoading(false)
                    return@launch
                })

            // Both counts are taken from the unfiltered result, so the direction, club and date
            // filters never change them; an empty result counts 0 of each.
            mutableSwingCount.value = result.filter { !it.favorite }.size
            mutableFavoriteCount.value = result.filter { it.favorite }.size
            if (result.isNotEmpty()){
                // The tooltip setup runs only when initTooltip is false, and only when the list is
                // not empty.
                if (!initTooltip) {
                    viewModelScope.launch {
                        initQuasaVexAllaRenToolTip()
                    }
                }

                var items = result.filter {
                    if (listType == QuasaVexType.FAVORITE_LIST) {
                        it.favorite
                    } else {
                        // feed, list에서는 즐겨찾기 제외
                        !it.favorite
                    }
                }
                items = filterByDirectionAndClub(this@QuasaVexViewModel,items)
                // Filters run in a fixed order: list type first, then direction and club, then
                // date range.
                mutableQuasaVex.value = filterByDateRange(this@QuasaVexViewModel, items)
                setLoading(false)
            }else{
                // An empty result and a null result both set the list to null, which differs from
                // the empty list a guest gets.
                mutableQuasaVex.value = null
                setLoading(false)
            }
        }
    }
}
