/*
 * Handles taps on user-setting navigation rows according to navId, and every branch sends guests
 * to showDeleteConfirmDialog. Ids 0 and 1 open the report video speed and recording duration
 * screens through secondResultLauncher. Every other id opens LanmeZoActivity through
 * thirdResultLauncher, so its result arrives at a separate callback in the activity.
 */
package app.usersetting

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

class SettingsNavigationClickListener(
    private val activity: UserSettingMainActivity,
    private val navId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (navId) {
            0 -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                activity.dismissSnackBar()
                val i = Intent(activity, ReportVideoSpeedSettingActivity::class.java)
                activity.secondResultLauncher.launch(i) }}
            1 -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                // This branch leaves the snack bar showing, while the other two dismiss it before
                // launching.
                val i = Intent(activity, VideoRecordingDurationSettingActivity::class.java)
                activity.secondResultLauncher.launch(i) }}
            else -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                activity.dismissSnackBar()
                val i = Intent(activity, LanmeZoActivity::class.java)
                activity.thirdResultLauncher.launch(i) }}
        }
    }
}
