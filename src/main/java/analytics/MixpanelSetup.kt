/*
 * Owns the app's single Mixpanel instance, built from the application context and a token
 * resource. resetMixpanel clears that instance's state. setSubscriptionProperties turns server
 * subscription strings into three people-profile properties.
 */
package analytics

import app.time.DateFormatter
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import org.json.JSONException
import org.json.JSONObject
import subscription.SubscriptionStatus

object MixpanelSetup {

    /**
     * The instance is created on first access to this object. Passing false leaves tracking opted
     * in by default.
     */
    val mixpanelInstance = MixpanelAPI.getInstance(ZenleVikApp.AppHelper.getContext(), ZenleVikApp.AppHelper.getContext().getString(R.string.mixpanel_token), false)

    /** The same instance, under the name the paywall reads. */
    val mixPanelInstance: MixpanelAPI get() = mixpanelInstance

    fun resetMixpanel() {
        val mp = mixpanelInstance
        mp.reset()
    }

    @Throws(JSONException::class)
    fun setSubscriptionProperties(originSubscribeStatus : String, subscribeDate : String, subscriptionPlan : String) {
        val properties = JSONObject()

        // An empty string and a name that valueOf rejects both fall back to NONE.
        val status = try {
            if (originSubscribeStatus.isEmpty()) SubscriptionStatus.NONE else SubscriptionStatus.valueOf(originSubscribeStatus)
        } catch (e : Exception) {
            SubscriptionStatus.NONE
        }

        // 구독 상태의 선언 순서에 따라 전송할 값을 정한다.
        val subscribeStatus = when (status.ordinal) {
            2, 4 -> "subscribed"
            3 -> "cancelled"
            else -> "not-subscribed"
        }

        val subscribeDate = DateFormatter.run {
            if (subscribeDate.isEmpty()) {
                ""
            } else {
                // The local zone's standard offset, which ignores daylight saving, is added before
                // formatting. For UTC+9 that adds 32,400,000 ms.
                val time = this.parseServerTime(subscribeDate) + TimeZone.getDefault().rawOffset
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                dateFormat.format(time)
            }
        }

        properties.put("Subscribe Status", subscribeStatus)
        properties.put("Subscribe Date", subscribeDate)
        // An empty plan is sent as "not-subscribed", matching the status wording.
        properties.put("Subscription Plan", subscriptionPlan.takeIf { it.isNotEmpty() } ?: "not-subscribed")

        // The three values are set on the current user's people profile, and later calls overwrite
        // them.
        mixpanelInstance.people.set(properties)
    }
}
