/*
 * Runs one splash action chosen by a fixed action code. Each branch changes the activity's state
 * directly, mostly by dropping a dialog reference.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal class SplashActionLambda(private val activity: SplashScreenActivity, private val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.appBaseInitViewModel.insertClub()
                activity.updateDialog = null
            }

            1 -> {
                activity.emailLoginStarted = true
                activity.showGuideOrProceed()
            }

            2 -> {
                activity.alertDialog = null
            }

            else -> {
                // Any code other than 0, 1 or 2, such as 3 or -1, inserts the club as code 0 does
                // but drops the login dialog instead.
                activity.appBaseInitViewModel.insertClub()
                activity.loginDialog = null
            }
        }
    }
}
