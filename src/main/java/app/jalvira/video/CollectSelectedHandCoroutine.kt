package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

/**
 * 선택한 hand가 무엇이냐에 따라 바인딩된 뷰에 데이터 전달
 */
suspend fun collectSelectedHand(jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): Nothing = with(jalviRaVideoAnalysisActivity) {
    // Suspends for as long as the handedness state is collected.
    jalviRaViewModel.handedFlow.collect(HandCollector(this@with))
}
