/*
 * Collects data-save failure events from the activity's view model and shows the same
 * network-error snackbar for each, ignoring the event contents.
 */
package kr.co.jaltabex.zenlevik.view.mypage.notification

import kr.co.jaltabex.zenlevik.R

suspend fun collectDataSaveFailed(activity: NotificationActivity) {
    val model = activity.viewModel

    model.dataSaveFailures
        .flow
        .collect { _ ->
            val resIdNetworkError = activity.getString(R.string.common_00_29)
            activity.showSnackBar(resIdNetworkError)
        }
}
