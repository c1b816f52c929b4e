package app.user

import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * <p>담당 역할: 마케팅 페이지 진입 여부 기록.</p>
 */
object MarketingPageTracker {

    /**
     * Stores the flag under the fixed key "user_marketing_page_seen", and each call overwrites it.
     */
    fun setMarketingPageSeen(seen: Boolean) {
        val context = ZenleVikApp.context
        ZenleVikApp.AppHelper.saveSettings(mapOf("user_marketing_page_seen" to seen))
    }

    /** Records that the splash has finished checking the user's profile steps. */
    fun setUserProfileChecked(checked: Boolean) {
        ZenleVikApp.AppHelper.saveSettings(mapOf("user_profile_checked" to checked))
    }
}
