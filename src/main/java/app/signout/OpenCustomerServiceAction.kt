/*
 * A button action that opens the customer service web screen from the sign-out activity, always
 * with the Purchase inquiry type. The sign-out error dialog uses it as its confirm action.
 */
package app.signout

import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import app.customerservice.InquiryType

internal class OpenCustomerServiceAction(
    private val activity: PasswordSignOutActivity
) : () -> Unit {
    override fun invoke() {
        CustomerServiceCenterWebOpenActivity.start(activity, InquiryType.Purchase)
    }
}
