package app.jalvira.video

import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

/**
 * 선택한 club이 무엇이냐에 따라 바인딩된 뷰에 데이터 전달
 */
suspend fun collectSelectedClub(jalviRaVideoAnalysisActivity: JalviRaVideoAnalysisActivity): Nothing = with(jalviRaVideoAnalysisActivity) {
    // Collection never returns while the state keeps emitting, so this call suspends until the
    // calling coroutine is cancelled.
    jalviRaViewModel.clubTypeFlow.collect(ClubTypeCollector(this@with))
}
