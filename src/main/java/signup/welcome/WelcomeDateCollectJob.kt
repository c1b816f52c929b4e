/*
 * Collects the view model's inputState and, for each non-empty string, shows the register-date
 * view and fills in the register_date_format text with that value. Empty strings leave the view as
 * it was.
 */
package signup.welcome

import kotlinx.coroutines.flow.FlowCollector
import app.text.TextFormats
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity

class WelcomeDateCollectJob(private val activity: SignUpWelcomeActivity) {

    suspend fun run() {
        // Suspends for as long as the flow emits, until the calling coroutine is cancelled.
        activity.baseViewModel.inputState.collect(
            WelcomeDateCollector(activity)
        )
    }

    class WelcomeDateCollector(private val activity: SignUpWelcomeActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value.isEmpty()) {
                return
            } else {
                activity.binding.signUpWelcomeRegisterDate.makeVisible()
                activity.binding.signUpWelcomeRegisterDate.text = TextFormats.replaceTokens(activity.getString(R.string.register_date_format), value)
            }
        }
    }
}
