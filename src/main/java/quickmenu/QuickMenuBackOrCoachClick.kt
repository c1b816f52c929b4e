/*
 * Handles a quick menu click picked by action: 0 acts as the back press, and any other value opens
 * the coach daily report. A guest goes back to the main screen, which gets extras for the coach
 * tab and daily report, and this menu closes. A signed-in user sees a loading dialog, and then the
 * view model is asked whether a daily report exists.
 */
package quickmenu

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import app.listeners.ScreenActionRunner
import app.dialog3.LoadingDialogFragment
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.checkDailyReportExist
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity

class QuickMenuBackOrCoachClick(private val activity: MainQuickMenuActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                // Guests never reach checkDailyReportExist, because they are sent straight to the
                // main screen.
                if (UserInfoState.isGuest()) {
                    val intent = Intent(activity, MainActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP hands the intent to the main screen under this
                        // menu (onNewIntent), so no second main screen opens.
                        addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        )

                        putExtra("gnb", "tab_coach")
                        putExtra("report", "daily")
                    }

                    activity.startActivity(intent)
                    // Finishing removes the quick menu, so going back from the main screen does
                    // not show it again.
                    activity.finish()
                } else {
                    // The null check means that repeated taps open at most one loading dialog.
                    // Once stored, it is reused until quickMenuHelper is cleared.
                    if (activity.quickMenuHelper == null) {
                        activity.applyQuickMenuVisibility()

                        val clickHelper = LoadingDialogFragment()

                        with(clickHelper) {
                            show(this@QuickMenuBackOrCoachClick.activity.supportFragmentManager, "isShowLoading")
                            // The dialog cannot be cancelled, so it stays open until it is closed
                            // in code. Closing it runs ScreenActionRunner with 20.
                            setCancelable(false)
                            onDismissCallback = ScreenActionRunner(this@QuickMenuBackOrCoachClick.activity, 20)
                        }

                        activity.quickMenuHelper = clickHelper
                    }

                    // This runs on every signed-in tap, even when a dialog from an earlier tap is
                    // still showing.
                    checkDailyReportExist(activity.viewModel)
                }
            }
        }
    }
}
