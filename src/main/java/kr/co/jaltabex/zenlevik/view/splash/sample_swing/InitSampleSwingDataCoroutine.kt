/*
 * Picks sampleLoader or sampleProcessor.execute() from syncChecker's answer, then emits
 * InitDoneEvent through the view model's flow.
 */
package kr.co.jaltabex.zenlevik.view.splash.sample_swing

class InitSampleSwingDataCoroutine(
    private val viewModel: SplashSampleSwingViewModel,
) {
    suspend fun run() {
        // A null result also counts as not true, so it takes the sampleLoader branch.
        if (viewModel.syncChecker() != true) {
            viewModel.sampleLoader()
        } else {
            viewModel.sampleProcessor.execute()
        }
        /** 초기화 완료 event 전달 */
        viewModel._eventFlow.emit(SplashSampleSwingViewModel.Event.InitDoneEvent(Unit))
    }
}
