/*
 * Runs the update-result collection block each time the splash activity reaches the given state
 * and cancels it when the activity falls below that state. run stays suspended until the lifecycle
 * is destroyed.
 */
package app.text

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.di.support.CollectAppUpdateResultEvent
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

class RepeatOnResumedCoroutine(
    private val activity: SplashScreenActivity,
    private val state: Lifecycle.State,
    private val block: CollectAppUpdateResultEvent
) {

    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(state, block)
    }
}
