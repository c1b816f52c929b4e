/*
 * Collects the subscription view model's accessToken flow and, for each non-empty value, formats
 * it as a short ISO date, substitutes it into a string pattern and shows the result on
 * supportButton.
 */
package mypage.loginuser

import app.text.TextFormats
import app.time.DateFormatter
import kotlinx.coroutines.flow.collect
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel

internal class CollectExpiryTimeMillisLambda(
    private val fragment: MyPageLoginUserFragment) {

    /**
     * 사용자 정액권 만료시간 표시
     */
    suspend operator fun invoke() {
        val collect = fragment.subscriptionViewModelLazy.value.accessToken.collect {
            // Empty emissions are skipped, so the button keeps whatever text it showed before.
            if (it.isNotEmpty()) {
                val formatted = DateFormatter.formatIsoDateShort(it)
                val sourcePattern = fragment.getString(R.string.pattern_subscription_expired_date_msg)
                val text = TextFormats.replaceTokens(sourcePattern, formatted)
                fragment.binding!!.apply {
                    supportButton.text = text
                }
            }
        }
    }
}
