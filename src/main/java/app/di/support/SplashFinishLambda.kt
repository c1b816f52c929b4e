/*
 * Closes the splash flow according to the action code. Code 0 marks email login as started and
 * opens the store listing. Every other code finishes this activity along with those below it that
 * share its affinity.
 */
package app.di.support

import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

internal class SplashFinishLambda(
    private val activity: SplashScreenActivity,
    private val action: Int
) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.emailLoginStarted = true
                activity.openStoreListing()
            }

            1 -> {
                activity.finishAffinity()
            }

            else -> {
                activity.finishAffinity()
            }
        }
    }
}
