package kr.co.jaltabex.zenlevik.view.main

import app.firebase.UserInfoState

suspend fun CheckAdvancedEngineSeenJob(viewModel: MainViewModel) {
    if (UserInfoState.isDefaultOrGuest()) return

    val isProfileUpdated = viewModel.profileUpdate.value
    // A null profile-update value does not stop here; only an explicit false skips the agreement
    // check.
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
