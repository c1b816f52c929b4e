package kr.co.jaltabex.zenlevik.view.main

import app.firebase.UserInfoState
import kotlinx.coroutines.flow.first

suspend fun CheckAdvancedEngineSeenJob(viewModel: MainViewModel) {
    if (UserInfoState.isDefaultOrGuest()) return

    // The user's subscription, once the main screen's check has read it (null until then); a user
    // without one skips the agreement check, on the first start as on later ones.
    val isProfileUpdated = viewModel.profileUpdate.first { it != null }
    if (isProfileUpdated == false) return

    val isAgreementSeen = viewModel.courseRepository.fetchAgreement(UserInfoState.uid)

    // The event carries the inverse, so true means the agreement has not been seen and the apply
    // prompt should show.
    viewModel.showAdvancedEngineChannel.emit(
        MainViewModel.Event.AdvancedEngineApply(
            !isAgreementSeen
        )
    )

    // Records load only after the event is emitted, and only for users who passed both guards
    // above.
    viewModel.recordRepository.markEngineAdvancedChangedViewSeen(UserInfoState.uid)
}
