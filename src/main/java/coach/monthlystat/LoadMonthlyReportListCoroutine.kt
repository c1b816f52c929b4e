/*
 * Loads the coach's monthly stat list once per view model. It returns early on a repeat call or
 * for a guest, and with no network it sets NETWORK_ERROR first. Otherwise it sets LOADING and
 * fetches the list through handleApi and DtoMapper. An empty success becomes NO_DATA, and a
 * non-empty one becomes SUCCESS, publishes the list and sets the report flag. Fail and Error both
 * end as FAIL.
 */
package coach.monthlystat

import app.domain.repo.DtoMapper
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.report.stat.monthly_stat.CoachMonthlyStatViewModel
import loadstate.CoachStatLoadState
import stat.StatData

internal suspend fun CoachMonthlyStatViewModel.loadMonthlyReportList() {
    if (!isFirstLoad) return
    if (UserInfoState.isGuest()) return
    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
        mutableLoadingState.value = CoachStatLoadState.NETWORK_ERROR
        return
    }

    // isFirstLoad is cleared only after the guest and network checks pass, so a call that stopped
    // at NETWORK_ERROR can run again later.
    isFirstLoad = false
    mutableLoadingState.value = CoachStatLoadState.LOADING
    // Subscribers see their scores; others see placeholders (bindStat reads hasLoaded).
    hasLoaded = repository.isSubscribeUser()

    val reportApi = api
    @Suppress("UNCHECKED_CAST")
    val result = handleApi({ reportApi.getMonthlyReportList() }) { DtoMapper.monthlyReportMapper(it) as List<StatData> }
    if (result is DataResult.Success) {
        val data = result.data
        if (data.isEmpty())
            mutableLoadingState.value = CoachStatLoadState.NO_DATA
        else {
            mutableLoadingState.value = CoachStatLoadState.SUCCESS
            mutableStatsState.value = data
            // Only the list's last entry is checked, so the order of the mapped list decides which
            // month sets the report flag.
            mutableReportAvailable.value = CoachMonthlyStatViewModel.isReportPeriod(data.last())
        }
    }
    if (result is DataResult.Fail) {
        IllegalArgumentException("code : ${result.statusCode}, message : ${result.message}")
        mutableLoadingState.value = CoachStatLoadState.FAIL
    } else if (result is DataResult.Error) {
        result.exception
        mutableLoadingState.value = CoachStatLoadState.FAIL
    }
}
