package app.customerservice

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R
import java.io.Serializable

/**
 * The customer service inquiry a screen opens; [labelResId] names the inquiry page's address (one page, the
 * customer service centre's, for every type).
 */
enum class InquiryType(@StringRes val labelResId: Int) : Serializable {
    General(R.string.customer_service_center_web_open_activity),
    Bug(R.string.customer_service_center_web_open_activity),
    Suggestion(R.string.customer_service_center_web_open_activity),
    Purchase(R.string.customer_service_center_web_open_activity),
    Business(R.string.customer_service_center_web_open_activity),
    PhoneNumberSignUpError(R.string.customer_service_center_web_open_activity),
    PhoneNumberPassword(R.string.customer_service_center_web_open_activity),
}
