/*
 * Collects alarm-change events from the activity's view model and shows a snackbar for each,
 * choosing the message by the event's flag and filling in the current time formatted for the
 * locale.
 */
package kr.co.jaltabex.zenlevik.view.mypage.notification

import app.text.TextFormats
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.R

suspend fun collectAlarmChangeSuccess(activity: NotificationActivity) {
    val model = activity.viewModel

    model.alarmEvents
        .flow
        .collect { event ->
            val isMarketingNeeded = event.showToast!!
            val messageId = if (isMarketingNeeded) R.string.mypage_00_13 else R.string.mypage_00_14
            val currentTime = System.currentTimeMillis()
            activity.showSnackBar(TextFormats.getStringWithToken(messageId, DateFormatter.formatMillisLocalized(currentTime)))
        }
}
