package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

/**
 * 선택한 자세가 무엇이냐에 따라 바인딩된 뷰에 데이터 전달
 */
suspend fun collectSelectedDirection(jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): Nothing = with(jalviRaVideoAnalysisActivity) {
    // Suspends for as long as the pose state is collected; cancel the calling coroutine to stop
    // it.
    jalviRaViewModel.poseDirectionFlow.collect(DirectionCollector(this@with))
}
