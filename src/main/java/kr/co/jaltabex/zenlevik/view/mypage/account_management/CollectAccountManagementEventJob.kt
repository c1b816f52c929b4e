package kr.co.jaltabex.zenlevik.view.mypage.account_management

/* Collects the view model's close events for the activity */
suspend fun CollectAccountManagementEventJob(activity: AccountManagementActivity) {
    // Suspends for as long as the flow is collected, so it should run in a scope tied to the
    // activity.
    activity.accountViewModel.closeEvents.flow.collect(
        CollectAccountManagementEventCollector(activity)
    )
}
