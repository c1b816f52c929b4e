package app.ixrato.report

import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel

/**
 * `TimeCounter`는 리포트 데이터 로드가 일정 시간 이상 지연될 때
 * 오류 상태를 표시하기 위한 타임아웃 로직을 구현한 코루틴입니다.
 *
 * 1초씩 119번(약 2분) 대기한 뒤 [LoadState.SERVER_ERROR]로 상태를 설정합니다.
 * 또한, [PracticeIxraToReportViewModel.isInitialized]를 `true`로 설정하여 이후 동기화 결과가 무시되도록 합니다.
 *
 * @param model 상태를 변경하기 위해 참조하는 [PracticeIxraToReportViewModel] 객체입니다.
 */
suspend fun TimeCounter(model: PracticeIxraToReportViewModel) {
    // 1 until 120 runs 119 times, so the timeout fires after about 119 seconds, not a full two
    // minutes.
    for (index in 1 until 120) {
        delay(1000L)
    }
    // Set with no check of the current state, so even a load already at SUCCESS is overwritten
    // unless this job is cancelled first.
    setLoadStatus(model, LoadState.SERVER_ERROR)
    model.isInitialized = true
}
