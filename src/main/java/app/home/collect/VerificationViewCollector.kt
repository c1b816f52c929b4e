/*
 * Shows or hides the fragment's content layout according to events from the email verification
 * view model. collect() suspends for as long as the verifyState flow is collected, and the nested
 * emitter acts on ShowVerifyView events, following their isVisible flag.
 */
package app.home.collect

import app.action.ActionClickListener2
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.home.verify_email.HomeEmailVerificationViewModel

class VerificationViewCollector(private val fragment: HomeFragment) {

    suspend fun collect() {
        fragment.homeEmailVerificationViewModel.verifyState.collect(VerificationViewEmitter(fragment))
    }

    class VerificationViewEmitter(private val fragment: HomeFragment) :
        FlowCollector<HomeEmailVerificationViewModel.VerifyEvent> {
        override suspend fun emit(value: HomeEmailVerificationViewModel.VerifyEvent) {
            // Other events leave the current visibility and listener untouched.
            if (value !is HomeEmailVerificationViewModel.VerifyEvent.ShowVerifyView) return

            fragment.binding.contentLayout.run {
                if (value.isVisible) {
                    this.makeVisible()
                    // A new click listener is set on every visible event and replaces the previous
                    // one. Hiding leaves the listener attached.
                    fragment.binding.contentLayout.setOnClickListener(ActionClickListener2(fragment, 5))
                } else {
                    this.makeGone()
                }
            }
        }
    }
}
