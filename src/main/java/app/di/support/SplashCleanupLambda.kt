package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

/**
 * Action 0 clears the progress dialog and 1 opens the store. Every other value inserts the club and
 * drops the subscription dialog.
 */
internal class SplashCleanupLambda(
    private val activity: SplashScreenActivity,
    private val action: Int
) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.updateDialog = null
            }

            1 -> {
                activity.openStoreListing()
            }

            else -> {
                activity.appBaseInitViewModel.insertClub()
                activity.subscriptionDialog = null
            }
        }
    }
}
