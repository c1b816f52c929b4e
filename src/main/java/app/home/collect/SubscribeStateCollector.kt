/*
 * Mirrors the nullable token flow of the fragment's subscription view model onto the top bar.
 * collect() suspends while the nested emitter receives each value, swapping the logo for a playing
 * Lottie animation on true and back on false.
 */
package app.home.collect

import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

class SubscribeStateCollector(private val fragment: HomeFragment) {

    suspend fun collect() {
        fragment.userSubscriptionViewModel.token.collect(SubscribeStateEmitter(fragment))
    }

    class SubscribeStateEmitter(private val fragment: HomeFragment) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Null changes nothing, so the bar keeps its last state.
            if (value == null) return

            if (value) {
                fragment.binding.homeNavigationTopLogoImageView.makeGone()
                fragment.binding.lottieView.apply {
                    this.makeVisible()
                    playAnimation()
                }
            } else {
                fragment.binding.homeNavigationTopLogoImageView.makeVisible()
                fragment.binding.lottieView.run {
                    if (isAnimating) cancelAnimation()
                    this.makeGone()
                }
            }
        }
    }
}
