package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

/**
 * 선택한 my swing이 무엇이냐에 따라 바인딩된 뷰에 데이터 전달
 */
suspend fun collectSelectedIsMySwing(jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): Unit = with(jalviRaVideoAnalysisActivity) {
    // Suspends for as long as the my-swing state is collected; only the user's own swing asks for
    // the AI report, so the AI flag is that state.
    jalviRaViewModel.useAiFlow.collect(IsMySwingCollector(this@with))
}
