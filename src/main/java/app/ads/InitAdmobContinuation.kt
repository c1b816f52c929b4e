/*
 * Applies Mobile Ads request settings, then starts SDK initialization and hands the result to a
 * callback. Debug or verbose builds register test device IDs. Every build tags requests as not
 * child-directed, under the age of consent, and capped at PG content. If initialization has
 * already completed, the callback receives true at once.
 */
package app.ads

import android.content.Context

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import kotlinx.coroutines.CoroutineScope

import kr.co.jaltabex.zenlevik.util.BuildFlags

suspend fun CoroutineScope.initAdmob(
    context: Context,
    runAfter: (Boolean) -> Unit
) {
    // Either flag turns on test mode, which also enables the debug logging in the init listener.
    val isDebug = BuildFlags.debugEnabled || BuildFlags.verboseLoggingEnabled

    val builder: RequestConfiguration.Builder = if (isDebug) {
        RequestConfiguration.Builder()
            .setTestDeviceIds(TestDeviceIds.ids)
    } else {
        RequestConfiguration.Builder()
    }
    val config = builder.setTagForChildDirectedTreatment(
        RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
    ).setTagForUnderAgeOfConsent(
        RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE
    ).setMaxAdContentRating(
        RequestConfiguration.MAX_AD_CONTENT_RATING_PG
    ).build()

    MobileAds.setRequestConfiguration(config)

    // The flag check and the initialize call run under a lock on the receiving scope.
    synchronized(this) {
        if (!AdsInitState.initialized) {
            val listener = AdsInitListener(isDebug, context, runAfter)
            MobileAds.initialize(context, listener)
        } else {
            runAfter.invoke(true)
        }
    }
}
