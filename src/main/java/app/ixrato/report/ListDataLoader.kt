package app.ixrato.report

import app.firebase.UserInfoState
import app.delegate.TrackerEventHandler
import practice.repo.state.ValriTixAndSwingMapper
import practice.repo.state.IxraToQuasaVexFetcher
import ixrato.PracticeIxraToReportDetailList
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToReportDetailProblemItem
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToQuasaVexContent
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel

/**
 * `ListDataLoader`는 [PracticeIxraToReportViewModel]에서
 * 특정 리포트 키를 기반으로 스윙 리스트 데이터를 로드하는 함수입니다.
 *
 * 1. 네트워크 연결 여부를 확인하고, 불가할 경우 [LoadState.NETWORK_ERROR] 상태로 설정합니다.
 * 2. [IxraToQuasaVexFetcher]를 통해 서버에서 스윙 리스트를 가져옵니다.
 * 3. 응답이 성공적일 경우 [DataResult.Success] 라면 매핑된 [List] 데이터를 사용해 [resultState]를 업데이트합니다.
 *    이때 상태가 [LoadState.LOADING]이 아니면 아무것도 하지 않고 종료합니다.
 * 4. [indexState]에는 응답 리스트의 길이를 설정하고, [PracticeIxraToQuasaVexContent] 목록에서
 *    대표 문제 인덱스와 점수를 추출하여 [detailState]에 저장합니다.
 * 5. 작업이 성공적으로 완료되면 [LoadState.SUCCESS]로 상태를 변경합니다.
 *    실패(Fail) 또는 예외(Error) 발생 시 [LoadState.SERVER_ERROR]로 설정합니다.
 *
 * @param operator 리포트 및 스윙 리스트를 식별하는 키입니다.
 */
suspend fun ListDataLoader(model: PracticeIxraToReportViewModel, operator: String) {
    val context = ZenleVikApp.context
    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {

        val cencist = UserInfoState.uid
        val api = (model.userPreferences.apiService as TrackerEventHandler)
        val trial =
            IxraToQuasaVexFetcher(api, cencist, operator)
        val other = ValriTixAndSwingMapper.SWING_LIST_MAPPER
        val result = handleApi(trial) { other(it) }
        when (result) {
            is DataResult.Success<*> -> {
                // Unchecked cast; a Success carrying some other type fails when an element is
                // first read, not at this line.
                val data = result.data as List<PracticeIxraToQuasaVexContent>

                // Any state other than LOADING, such as SERVER_ERROR from the timer, leaves the
                // result untouched so a late response cannot override an error already shown.
                if (model.loadStatus != LoadState.LOADING) {
                    return
                }
                // tempo and score composite list
                val resultState = data.map { it.tempo }
                model.resultState.value = resultState
                val indexState = data.size
                // Count of swings, e.g. 12 entries gives 12; an empty list gives 0 and still ends
                // in SUCCESS.
                model.indexState.value = indexState
                val detailState = data.map { PracticeIxraToReportDetailProblemItem(index = it.representativeProblemIndex, score = it.score) }
                // Pairs the current resultFlow value with the per-swing problem index and score
                // list.
                val detailList = PracticeIxraToReportDetailList(model.resultFlow.value, detailState)
                model.detailState.value = detailList

                // Success is set last, after all three states are filled, so observers reacting to
                // it see complete data.
                setLoadStatus(model, LoadState.SUCCESS)
            }

            else -> {
                when (result) {
                    is DataResult.Success<*> -> {}
                    is DataResult.Fail -> {
                        // Built only for its message and then dropped; callers see SERVER_ERROR
                        // only.
                        val exception = IllegalArgumentException(
                            "code : ${result.statusCode}, message : ${result.message}"
                        )
                        setLoadStatus(model, LoadState.SERVER_ERROR)

                    }

                    is DataResult.Error -> {
                        val exception = result.exception
                        setLoadStatus(model, LoadState.SERVER_ERROR)
                    }
                }
            }
        }
    } else {
        setLoadStatus(model, LoadState.NETWORK_ERROR)
    }
}
