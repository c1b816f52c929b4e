/*
 * Click listener for the customer service screen that opens CustomerServiceCenterWebOpenActivity
 * with an inquiry type picked by a fixed index given at construction. Index 0 sends
 * InquiryType.Suggestion; every other value, including negative ones, sends
 * InquiryType.PhoneNumberPassword.
 */
package app.customerservice

import android.content.Intent
import android.view.View
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterWebOpenActivity

internal class SuggestionPasswordInquiryListener(
    private val activity: CustomerServiceCenterActivity,
    private val inquiryIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored and only inquiryIndex decides the branch, so one listener
        // instance always opens the same inquiry type.
        when (inquiryIndex) {
            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        CustomerServiceCenterWebOpenActivity::class.java
                    ).apply {
                        // The extra key is a plain string literal, so the opened activity must
                        // read it with exactly this text or it will not find the inquiry type.
                        putExtra(
                            "CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE",
                            InquiryType.Suggestion
                        )
                    }
                )
            }
            else -> {
                // This is the fallback for any index other than 0, such as 1 or 5.
                activity.startActivity(
                    Intent(
                        activity,
                        CustomerServiceCenterWebOpenActivity::class.java
                    ).apply {
                        putExtra(
                            "CustomerServiceCenterWebOpenActivity.INTENT_INQUIRY_TYPE",
                            InquiryType.PhoneNumberPassword
                        )
                    }
                )
            }
        }
    }
}
