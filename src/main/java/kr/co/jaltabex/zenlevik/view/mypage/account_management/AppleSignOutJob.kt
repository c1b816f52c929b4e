package kr.co.jaltabex.zenlevik.view.mypage.account_management

/* Emits an Apple sign-out request to the view model's sign-out events */
suspend fun AppleSignOutJob(model: AccountManagementViewModel) {
    // Suspends until the sign-out event flow accepts the Apple sign-out request.
    model.mutableSignOutEvents.emit(AccountManagementViewModel.SignOutEvent.AppleSignOut(Unit))
}
