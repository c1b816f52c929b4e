/*
 * Turns a permission result into an action picked by the branch code. On grant, branch 0 either
 * shows guests a login prompt or starts the practice screen with fixed practice metadata and
 * analytics marks. Branch 1 opts the push subscription in and closes the marketing screen, and any
 * other code opens the gallery. On denial only branch 1 acts: it opts out, then closes the same
 * screen.
 */
package aireport.ixrato

import android.content.Intent
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import app.zalvenex.ZalveNexFragment
import app.practice.model.PracticeMetadata
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import com.onesignal.OneSignal
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity
import app.permission.PermissionResultCallback
import dorrira.DorriRa

class ActionCallback(
    private val target: Any,
    private val branch: Int
) : PermissionResultCallback {
    override fun onGranted() {
        when (branch) {
            0 -> {
                val fragment = target as AiReportIxraToFragment
                if(UserInfoState.isGuest()) {
                    // Guests get a login prompt instead; branch 1 of DismissOrLoginLambda starts
                    // LoginActivity and finishes the host activity.
                    showLoginRequireDialog(fragment.childFragmentManager, DismissOrLoginLambda(fragment, 1))
                } else {
                    val intent = Intent(fragment.requireActivity(), ValriTixActivity::class.java)
                    val dorriRa = DorriRa(goalRhythm = 3.0f)

                    // The engine mode is read from the current UI state when the grant arrives,
                    // not when the callback was built.
                    intent.putExtra(
                        "practiceMetadata",
                        PracticeMetadata(
                            practiceId = "ixraTo",
                            dorriRa = dorriRa,
                            isAdvancedEngine = fragment.engineViewModel.engineModeUiState.value.isAdvancedEngine()
                        )
                    )
                    intent.putExtra("practiceFromReport", true)
                    FirebaseAnalyticsAccessor.reportEventPracticeTempoGuideFromAiReport()
                    AnalyticsHolder.analysisMode = AnalysisModeTypes.AI_REPORT
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                OneSignal.User.pushSubscription.optIn()
                (target as UserProfileMarketingActivity).finish()
            }
            else -> (target as ZalveNexFragment).openJalviRaGallery()
        }
    }

    override fun onDenied() {
        when (branch) {
            1 -> {
                OneSignal.User.pushSubscription.optOut()
                (target as UserProfileMarketingActivity).finish()
            }
            else -> {
                // No action on denial
            }
        }
    }
}
