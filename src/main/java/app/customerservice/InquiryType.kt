package app.customerservice

import android.content.Context
import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R
import java.io.Serializable

/**
 * The customer service inquiry a screen opens; [labelResId] names the customer service centre's inquiry address, under
 * which each type has its own page ([address]: inquiry/<type>).
 */
enum class InquiryType(@StringRes val labelResId: Int) : Serializable {
    General(R.string.customer_service_center_web_open_activity),
    Bug(R.string.customer_service_center_web_open_activity),
    Suggestion(R.string.customer_service_center_web_open_activity),
    Purchase(R.string.customer_service_center_web_open_activity),
    Business(R.string.customer_service_center_web_open_activity),
    PhoneNumberSignUpError(R.string.customer_service_center_web_open_activity),
    PhoneNumberPassword(R.string.customer_service_center_web_open_activity),
    ;

    /** The type's inquiry page: the centre's inquiry address, then the type's name. */
    fun address(context: Context): String = context.getString(labelResId) + "/" + name
}
