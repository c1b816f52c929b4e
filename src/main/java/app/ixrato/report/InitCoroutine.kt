package app.ixrato.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel
import app.support2.CommonUtils

/**
 * `IxraTo` 리포트를 초기화하는 코루틴입니다.
 *
 * 내부적으로 2분 타이머 코루틴을 먼저 시작하며, 타이머가 끝나면
 * [LoadState.SERVER_ERROR]가 설정됩니다.
 *
 * 키가 비어 있으면 [LoadState.DATA_LOAD_FAILED]를 설정하고 종료합니다.
 * 그 외에는 [setLoadStatus]를 호출해 [LoadState.LOADING]을 설정하고,
 * 이후 네트워크 상태를 확인한 뒤(불가 시 [LoadState.NETWORK_ERROR]) 엔진 모드를 조회합니다.
 * 엔진 모드가 없으면 바로 [loadPractice]를 실행하고, 고급 엔진 여부에 따라
 * 상세 또는 요약 저장소의 스윙 동기화를 호출합니다.
 * 동기화 성공 시 [loadPractice]가 실행되고, 실패 시 [LoadState.SERVER_ERROR]가 설정됩니다.
 *
 * @param operator 리포트를 식별하는 키입니다.
 */
suspend fun InitCoroutine(model: PracticeIxraToReportViewModel, operator: String) {
    // 2분 타이머 시작 (미완료/무한 로딩 방지)
    model.timeCounterJob = model.viewModelScope.launch { TimeCounter(model) }

    // Reset so that a sync callback arriving after this point is acted on; the timer sets it back
    // to true when it expires.
    model.isInitialized = false

    // An empty key ends here, yet the timer launched above keeps running and after two minutes
    // replaces DATA_LOAD_FAILED with SERVER_ERROR.
    if (operator.isEmpty()) {
        setLoadStatus(model, LoadState.DATA_LOAD_FAILED)
        return
    }

    setLoadStatus(model, LoadState.LOADING)

    val context = ZenleVikApp.context

    if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
        // A null engine mode means no swing sync is attempted and the report is loaded directly.
        val engine: GFEEngineMode? = model.reportRepository.source.getEngineMode(operator)
        if (engine == null) {
            model.isInitialized = true
            loadPractice(model, operator)
        } else {
            when (engine.isAdvancedEngine()) {
                true -> {
                    model.detailRepository.syncSwing(operator) {
                        // Only the first outcome counts: once the timer or an earlier success has
                        // set isInitialized, a late callback neither loads nor reports an error.
                        if (!model.isInitialized) {
                            CommonUtils.logMessage("TAG_DEBUG", "practice swing synced : $it")
                            if (it) {
                                // Set before loadPractice so a repeated callback cannot start a
                                // second load.
                                model.isInitialized = true
                                loadPractice(model, operator)
                            } else {
                                setLoadStatus(model, LoadState.SERVER_ERROR)
                            }
                        }
                    }
                }

                false -> {
                    model.summaryRepository.syncSwing(operator) {
                        if (!model.isInitialized) {
                            CommonUtils.logMessage("TAG_DEBUG", "practice swing synced : $it")
                            if (it) {
                                model.isInitialized = true
                                loadPractice(model, operator)
                            } else {
                                setLoadStatus(model, LoadState.SERVER_ERROR)
                            }
                        }
                    }
                }

            }
        }
    } else {
        setLoadStatus(model, LoadState.NETWORK_ERROR)
    }
}
