package app.report.flow

import app.firebase.UserInfoState
import problem.PostureProblemInfo
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportProblemViewModel

/**
 * 기본 자세 문제 카드를 초기화한다.
 *
 * ### 처리 순서 (initFixedProblemCard 1:1 대응)
 * 1. scoreListState가 비어있는지 확인 (이미 데이터 있으면 중단)
 * 2. 300ms 지연 대기
 * 3. engine에서 문제 목록을 조회하고 PostureProblemInfo.create로 문제 정보 조회
 * 4. 각 문제의 제목(titleId)을 ZenleVikApp.AppHelper.getLocalizedString으로 로컬라이징
 * 5. scoreListState에 로컬라이징된 제목 리스트 설정
 */
internal class InitFixedProblemCardAction(
    private val viewModel: ReportProblemViewModel
) {
    /**
     * 기본 자세 문제 카드 초기화를 실행한다.
     *
     * scoreListState가 이미 데이터가 있으면 즉시 반환한다.
     */
    suspend fun run() {
        // A non-empty list means the cards are already set; returning early keeps the work from
        // repeating.
        if (viewModel.scoreListState.value.isNotEmpty()) return
        // The 300 ms wait happens only when the list is still empty; it suspends without blocking
        // the thread.
        delay(300L)

        val problemCards = ArrayList<String>()
        // Every problem the engine analysed in the swing, in the order the metadata lists them.
        for (problem in viewModel.swingMetadata.problemMetadata.problemItems) {
            // Each problemType becomes a title string resource, localized with a null second
            // argument.
            val info = PostureProblemInfo.from(problem.problemType)
            problemCards.add(
                ZenleVikApp.AppHelper.getLocalizedString(
                    info.stringResId,
                    null
                )
            )
        }

        // Assigned once after the loop, so observers see the whole list in one step; an empty
        // problem list yields an empty list.
        viewModel.scoreListState.value = problemCards
    }
}
