package kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro

/**
 * 웹 공유 화면을 바텀 시트 형태로 보여주도록 이벤트를 방출합니다.
 */
suspend fun CalnoRoViewModel.showCalnoRoBottomSheet() {
    // The event is emitted through a suspending call, so this waits until the flow accepts it and
    // must run inside a coroutine.
    showBottomSheet()
}
