/*
 * Handles taps on timer setting rows according to timerId. Id 0 sends guests to
 * showDeleteConfirmDialog and otherwise opens the timer screen for a result; any other id shows
 * the recording duration bottom sheet.
 */
package app.usersetting

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import app.ui.clicks.RecordingDurationBottomSheet
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

class TimerClickListener(
    private val activity: UserSettingMainActivity,
    private val timerId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (timerId) {
            0 -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                activity.dismissSnackBar()
                val i = Intent(activity, TimerSettingActivity::class.java)
                activity.secondResultLauncher.launch(i) }}
            else -> {if (activity.recordingAdapter == null) {
                val sheet = RecordingDurationBottomSheet()
                sheet.show(activity.supportFragmentManager, "AboutTimerBottomSheet")
                sheet.onDismissCallback = SettingsRefreshAction(activity, 0)
                activity.recordingAdapter = sheet
            }}
        }
    }
}
