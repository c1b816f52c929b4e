/*
 * A function object that, when invoked, starts the customer service web activity from the given
 * sign-up terms activity.
 */
package signup.terms.async

import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity

class OpenCustomerServiceLambda(private val activity: SignUpTermActivity) : () -> Unit {
    override fun invoke() {
        CustomerServiceCenterWebOpenActivity.Launcher.start(activity)
    }
}
