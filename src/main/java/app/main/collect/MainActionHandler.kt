package app.main.collect

import android.content.Intent
import app.dialog.ConfirmDialogFragment
import app.dialog.DialogFactory
import app.dialog.NoopLambdaH
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity

/**
 * A zero-argument callback whose kind picks an action on MainActivity. Kind 0 shows the advanced
 * engine confirm dialog, and 1 opens user settings with the delete file menu. Any other value
 * shows the analysis engine changed notice. Each dialog is stored on the activity, so a repeat
 * call does not stack a second one. The matching dismiss handler clears that field again.
 */
class MainActionHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // A dialog is built only when none is stored. MainDialogHandler kind 0 reloads
                // main data on dismiss and clears this field.
                if (activity.advancedEngineDialog == null) {
                    val fm = activity.supportFragmentManager
                    val dismiss = MainDialogHandler(activity, 0)
                    val onCancel = NoopLambdaH(6)
                    val dlg = ConfirmDialogFragment().apply {
                        titleRes = R.string.request_apply_advanced_engine
                        cancelRes = R.string.retry_later
                        this.onCancel = onCancel
                        isCancelable = false
                        show(fm, "showAdvancedEngineApplyDialog")
                        onDismissListener = dismiss
                    }
                    activity.advancedEngineDialog = dlg
                }
                // The state is cleared whether or not a new dialog was created.
                activity.advancedEngineState = null
            }
            1 -> {
                val intent = Intent(activity, UserSettingMainActivity::class.java).apply {
                    putExtra("show_delete_file_menu", true)
                }
                // The result comes back through homeResultLauncher, not through a plain
                // startActivity.
                activity.homeResultLauncher.launch(intent)
            }
            else -> {
                if (activity.analysisEngineDialog == null) {
                    val fm = activity.supportFragmentManager
                    // MainLoginHandler kind 0 clears analysisEngineDialog on dismiss, so a later
                    // call can show the notice again.
                    val dismiss = MainLoginHandler(activity, 0)
                    val dlg = DialogFactory.showConfirmDialog(
                        messageRes = R.string.analysis_engine_changed,
                        fragmentManager = fm,
                        tag = "showAnalysisEngineChangedDialog",
                        onDismissListener = dismiss
                    )
                    activity.analysisEngineDialog = dlg
                }
                activity.analysisEngineState = null
            }
        }
    }
}
