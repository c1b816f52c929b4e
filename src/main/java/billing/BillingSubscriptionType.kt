package billing

import kr.co.jaltabex.zenlevik.R

/**
 * Why the paywall was opened (the intent extra "billing_subscription_type"); each kind shows its
 * own purchase page.
 */
enum class BillingSubscriptionType(val pageUrlResId: Int) : java.io.Serializable {
    NORMAL(R.string.billing_page_url),
    NEW_USER(R.string.billing_new_user_page_url),
    CHANGE_PLAN(R.string.billing_change_plan_page_url),
}
