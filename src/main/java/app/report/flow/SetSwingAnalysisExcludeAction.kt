package app.report.flow

import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel

/**
 * Swing 분석 제외 등록 후 analyticsEnabledState를 false로 갱신한다.
 *
 * ### 처리 순서 (setSwingAnalysisExclude 1:1 대응)
 * 1. UseCase에 poseSource의 id를 전달하여 분석 제외 등록
 * 2. [ReportMetadataViewModel] 의 analyticsEnabledState를 false로 업데이트
 * 3. Firebase 이벤트 리포트: [FirebaseAnalyticsAccessor.reportEventAiReportExceptAnalyze]
 */
internal class SetSwingAnalysisExcludeAction(
    private val viewModel: ReportMetadataViewModel,
) {
    /**
     * Swing 분석 제외 등록 프로세스를 실행한다.
     */
    suspend fun run() {
        // 1. 분석 제외 등록
        viewModel.getCachedSwingDataUseCase
            .excludeSwingItem(
                viewModel.swingMetadata.videoName,
            )

        // 2. analyticsEnabledState = false 업데이트
        viewModel.analyticsEnabledState.value = false

        // 3. Firebase 이벤트 리포트
        FirebaseAnalyticsAccessor.reportEventAiReportExceptAnalyze()
    }
}
