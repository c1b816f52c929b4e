package ixberio

import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail.PracticeIxraToReportDetailViewModel
import report.ReportDetailItem

class ProblemItemListLoader(
    private val viewModel: PracticeIxraToReportDetailViewModel,
) {

    /**
     * Combines rhythm-tempo metadata with posture data to construct a list of [ReportDetailItem].
     *
     * This function reads the posture data and rhythm-tempo metadata held in the view model's selection,
     * combines them into a unified list of [ReportDetailItem] when posture data is present,
     * and updates the view model's state accordingly.
     * If an exception occurs during the process, the state is reset to an empty list.
     */
    suspend operator fun invoke() {
        // StateFlow Data
        val mutableState = viewModel.mutableState

        try {
            // 포스처 데이터 및 측정 데이터 호출
            val selection = viewModel.selection

            // 데이터 변환 및 최종 상태 전송
            selection.postureDataList?.also { postureDataList ->

                // 포스처 데이터 및 스윙 리듬 병합 작업
                selection.ixraToMetadataList.mapIndexed { index, metadata ->

                    val postureData = postureDataList[index]
                    val postureScore = postureData.score
                    val postureIdx = postureData.problemIdx

                    // 입력 형식 포맷 맞추기
                    ReportDetailItem(
                        metadata = metadata,
                        score = postureScore,
                        problemIdx = postureIdx,
                        status = viewModel.findMatchingTempo(metadata),
                    )
                }.also { list ->
                    mutableState.value = list
                }
            }
        } catch (e: Exception) {
            // 데이터 전송
            mutableState.value = emptyList()
        }
    }
}
