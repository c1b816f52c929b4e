package app.ixrato.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToInformation
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel

/**
 * 네트워크 가용 여부를 확인합니다.
 * 네트워크가 불가능하면 [LoadState.NETWORK_ERROR]로 전환 후 종료합니다.
 *
 * 1초 대기 후 [PracticeIxraToReportViewModel.indexRepository]를 통해
 * 리포트 정보를 비동기적으로 요청합니다.
 * 성공 시, 초기화 여부를 확인한 뒤(미초기화 시 [LoadState.DATA_LOAD_FAILED])
 * 요약 데이터를 업데이트하고 목록 데이터를 로드하는 코루틴을 시작합니다.
 * 실패 혹은 에러 시에는 상태를 각각 [LoadState.SERVER_ERROR]로 설정 후 종료합니다.
 */
suspend fun InformationLoader(model: PracticeIxraToReportViewModel, operator: String) {
    val context = ZenleVikApp.context
    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {

        // One-second pause before the request; the two-minute timer keeps counting through it.
        delay(1000L)

        // The uid is read after the delay, so a change made during the wait is the one sent.
        val cencist = UserInfoState.uid

        val catalyst = model.indexRepository.getInformation(cencist, operator)
        when (catalyst) {
            is DataResult.Success<*> -> {
                val information =
                    catalyst.data as PracticeIxraToInformation
                // This checks the flag on the returned information, not model.isInitialized; an
                // unset flag ends the load as DATA_LOAD_FAILED.
                if (!information.isInitialized()) {
                    setLoadStatus(model, LoadState.DATA_LOAD_FAILED)
                    return
                }
                model.reportInformation = information
                val summary = information.reportSummaryItem
                model.summaryState.value = summary

                // access list data
                model.viewModelScope.launch {
                    ListDataLoader(model, operator)
                }
            }
            else -> {
                when (catalyst) {
                    is DataResult.Fail -> {
                        // The message is built but not passed on; only the SERVER_ERROR status
                        // leaves this function.
                        val exception = IllegalArgumentException(
                            "code : ${catalyst.statusCode}, message : ${catalyst.message}"
                        )
                        setLoadStatus(model, LoadState.SERVER_ERROR)
                    }

                    is DataResult.Error -> {
                        val exception = catalyst.exception
                        setLoadStatus(model, LoadState.SERVER_ERROR)
                    }

                    is DataResult.Success<*> -> {}
                }
            }
        }
    } else {
        setLoadStatus(model, LoadState.NETWORK_ERROR)
    }
}
