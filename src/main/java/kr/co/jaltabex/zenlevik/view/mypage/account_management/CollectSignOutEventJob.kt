package kr.co.jaltabex.zenlevik.view.mypage.account_management

/* Collects the view model's sign-out events for the activity */
suspend fun CollectSignOutEventJob(activity: AccountManagementActivity) {
    // Suspends while collecting, so it must run in its own coroutine tied to the activity.
    activity.accountViewModel.signOutEvents.flow.collect(
        CollectSignOutEventCollector(activity)
    )
}
