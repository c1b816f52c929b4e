/*
 * Handles taps on user-setting rows, choosing its action from optionId. Ids 0 and 1 send guests to
 * showDeleteConfirmDialog; other users get a settings screen opened through secondResultLauncher,
 * so its result returns to the activity. Every other id opens the language screen with
 * startActivity and no result.
 */
package app.usersetting

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.language.LanguageChangeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity

class FeedbackClickListener(
    private val activity: UserSettingMainActivity,
    private val optionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (optionId) {
            0 -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                activity.dismissSnackBar()
                val i = Intent(activity, ObroTorSettingActivity::class.java)
                activity.secondResultLauncher.launch(i) }}
            1 -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                val i = Intent(activity, ReportMainTabSettingActivity::class.java)
                activity.secondResultLauncher.launch(i) }}
            else -> { activity.dismissSnackBar()
                val i = Intent(activity, LanguageChangeSettingActivity::class.java)
                activity.startActivity(i) }
        }
    }
}
