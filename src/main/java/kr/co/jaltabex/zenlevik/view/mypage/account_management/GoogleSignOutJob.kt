package kr.co.jaltabex.zenlevik.view.mypage.account_management

/* Emits a Google sign-out request to the view model's sign-out events */
suspend fun GoogleSignOutJob(model: AccountManagementViewModel) {
    // Suspends until the sign-out event flow accepts the Google sign-out request.
    model.mutableSignOutEvents.emit(AccountManagementViewModel.SignOutEvent.GoogleSignOut(Unit))
}
