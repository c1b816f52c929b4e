/*
 * Hides the activity's guide view after a 300 ms pause; it must be called from a coroutine.
 */
package drasaza.coroutines

import app.view2.makeGone
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity

class OnBoardingHider(private val activity: DrasaZaActivity) {

    suspend fun hideOnBoarding() {

        delay(300)
        activity.binding.drasaZaGuide.makeGone()
    }
}
