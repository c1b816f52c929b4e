/*
 * Decides where the splash screen goes once the user profile status is known: to the main screen,
 * a new-user subscription page, the profile setup screen or the marketing profile screen. Each
 * destination other than main is started through one of the activity's result launchers, so its
 * outcome returns to the callback that launcher was registered with.
 */
package app.di.support

import android.content.Intent
import analytics.AnalyticsHolder
import tracking.AdPlacement
import billing.BillingSubscriptionType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import app.support2.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_profile.SplashUserProfileViewModel
import app.splash.profile.UserProfileStatus
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity

class UserProfileStatusHandler(
    private val activity: SplashScreenActivity,
) : FlowCollector<SplashUserProfileViewModel.UiState.Status> {
    override suspend fun emit(value: SplashUserProfileViewModel.UiState.Status) {
        when (value.status) {
            UserProfileStatus.DONE -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserProfileStatusEvent DONE")
                if (SplashScreenActivity.shouldShowNewUserSubscription()) {
                    // The setting is turned off before launching, which limits the page to a
                    // single showing only if shouldShowNewUserSubscription reads this same key.
                    ZenleVikApp.AppHelper.saveSettings(mapOf("show_new_user_subscription" to false))
                    // Tags analytics with the new-user purchase placement before the billing
                    // screen opens.
                    AnalyticsHolder.trackerSettings = AdPlacement.NEW_USER_PURCHASE_PAGE
                    activity.mainLauncher.launch(
                        Intent(activity, BillingClientActivity::class.java).apply {
                            putExtra("billing_subscription_type", BillingSubscriptionType.NEW_USER)
                        },
                    )
                } else {
                    activity.navigateToMain()
                }
            }

            UserProfileStatus.NEED_USER_PROFILE -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserProfileStatusEvent NEED_USER_PROFILE")
                val intent = Intent(activity, UserProfileActivity::class.java).apply {
                    // CLEAR_TOP closes any activities above an existing instance of the target in
                    // the task rather than stacking another one on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity.settingsLauncher.launch(intent)
            }

            UserProfileStatus.NEED_USER_MARKETING -> {
                CommonUtils.logMessage("TAG_DEBUG", "collectUserProfileStatusEvent NEED_USER_MARKETING")
                activity.updateLauncher.launch(
                    Intent(activity, UserProfileMarketingActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                )
            }
        }
    }
}
