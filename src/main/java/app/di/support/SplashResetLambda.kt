/*
 * Clears a splash dialog by action code: 0 inserts the club and drops the error dialog, and any
 * other code only drops the store dialog.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal class SplashResetLambda(
    private val activity: SplashScreenActivity,
    private val action: Int
) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.appBaseInitViewModel.insertClub()
                activity.errorDialog = null
            }

            else -> {
                activity.storeDialog = null
            }
        }
    }
}
