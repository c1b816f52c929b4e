package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting


suspend fun SplashLanmeZoViewModel.setLanmeZoStatusRoutine(
    viewModel: SplashLanmeZoViewModel,
    status: LanmeZoStatus
) {
    // Sends the status as a LanmeZoStatusEvent on proStatusSource for the UI.
    viewModel.proStatusSource.emit(
        SplashLanmeZoViewModel.ViewEvent.LanmeZoStatusEvent(
            status
        )
    )
}
