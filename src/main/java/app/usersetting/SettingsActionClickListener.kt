/*
 * Handles taps on user-setting action rows according to actionId. Id 0 shows a feedback bottom
 * sheet about bluetooth; id 1 asks to confirm deleting stored items; any other id opens the
 * default-camera screen, gated for guests like the other setting listeners.
 */
package app.usersetting

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import app.text.TextFormats
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.ui.clicks.FeedbackSheetFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

class SettingsActionClickListener(
    private val activity: UserSettingMainActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            // deviceAdapter serves as a guard: while it holds a sheet, further taps show no second
            // one; SettingsResetAction with id 0 runs when the sheet is dismissed.
            0 -> { if (activity.deviceAdapter == null) {
                val sheet = FeedbackSheetFragment()
                sheet.message = activity.getString(R.string.setting_about_bluetooth_message)
                sheet.show(activity.supportFragmentManager, "AboutBlueToothBottomSheet")
                sheet.dismissCallback = SettingsResetAction(activity, 0)
                activity.deviceAdapter = sheet
            }}
            1 -> {
                val title = activity.getString(R.string.delete_storage_title)
                val progressRatio = activity.mainViewModel.progressRatio
                val selectFile = activity.getString(R.string.item_selet_count)
                // The item_selet_count string has its tokens replaced with progressRatio's string
                // form.
                val text = TextFormats.replaceTokens(selectFile, progressRatio.toString())

                AlertDialogFragment()
                    .apply {
                        // Inside apply, this is the dialog fragment, which has its own activity
                        // property, so the listener's activity must be named explicitly;
                        // confirming runs SettingsRefreshAction with id 1, cancelling does
                        // nothing.
                        setPositiveButton(DialogButton(R.string.delete, SettingsRefreshAction(this@SettingsActionClickListener.activity, 1)))
                        setCancelButton(DialogButton(R.string.cancel, {}))
                        this.title = title
                        message = text
                        show(this@SettingsActionClickListener.activity.supportFragmentManager, "showDeleteStorageDialog")
                    }
            }
            else -> { if (UserInfoState.isGuest()) {
                activity.showDeleteConfirmDialog()
            } else {
                activity.dismissSnackBar()
                val i = Intent(activity, DefaultCameraSettingActivity::class.java)
                activity.secondResultLauncher.launch(i)
            }}
        }
    }
}
