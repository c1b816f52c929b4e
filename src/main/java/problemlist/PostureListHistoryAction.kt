/*
 * Handles the entry to posture history from the posture list. Only id 0 does anything, and any
 * other id, such as the 1 used as an onboarding dismiss callback, is ignored.
 */
package problemlist

import android.content.Intent
import app.dialog.showLoginRequireDialog
import app.dialog.showNetworkErrorDialog
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity

internal class PostureListHistoryAction(
    private val activity: PracticePostureListActivity,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> activity.apply {
                when {
                    // The checks run in order: no network shows an error, a guest or default user
                    // gets the login dialog, and only then is the history screen opened on tab 0.
                    !ZenleVikApp.AppHelper.isNetworkAvailable() ->
                        showNetworkErrorDialog(supportFragmentManager)

                    // Its login action, onboarding id 1, sets a result code and finishes this
                    // activity.
                    UserInfoState.isDefaultOrGuest() ->
                        showLoginRequireDialog(
                            fragmentManager = supportFragmentManager,
                            onLoginClick = PostureListOnboardingAction(activity, actionId = 1),
                        )

                    else -> {
                        FirebaseAnalyticsAccessor.reportEventPracticePostureHistoryEnter()
                        Intent(this, DalneDorActivity::class.java).apply {
                            putExtra("dalneDorTabIndex", 0)
                        }.also(guideLauncher::launch)
                    }
                }
            }
            else -> { /* ignore */ }
        }
    }
}
