package signup.welcome

import app.flow.FlowCollector
import app.text.TextFormats
import app.databinding.TwoTextBindingBase
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity

class WelcomeDateCollectJob(private val activity: SignUpWelcomeActivity) {

    suspend fun run() {
        activity.viewModel.value.inputState.flow.collect(
            WelcomeDateCollector(activity)
        )
    }

    class WelcomeDateCollector(private val activity: SignUpWelcomeActivity) : FlowCollector<String> {
        /**
         * Empty values leave the date label untouched. Any other value makes it visible and fills
         * the register date format.
         */
        override suspend fun emit(value: String) {
            if (value.isEmpty()) {
                return
            } else {
                (activity.binding() as TwoTextBindingBase).signUpWelcomeRegisterDate.makeVisible()
                (activity.binding() as TwoTextBindingBase).signUpWelcomeRegisterDate.text = TextFormats.replaceTokens(activity.getString(R.string.register_date_format), value)
            }
        }
    }
}
