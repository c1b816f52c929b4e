package kr.co.jaltabex.zenlevik.view.splash.user_pro_setting

import status.ProSettingStatus

suspend fun SplashLanmeZoViewModel.setLanmeZoStatusRoutine(
    viewModel: SplashLanmeZoViewModel,
    status: ProSettingStatus
) {
    // Sends the status as a LanmeZoStatusEvent on proStatusSource for the UI.
    viewModel.proStatusSource.emit(
        SplashLanmeZoViewModel.ViewEvent.LanmeZoStatusEvent(
            status
        )
    )
}
