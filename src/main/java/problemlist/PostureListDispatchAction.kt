/*
 * A callable that performs one screen action chosen by actionId, casting the untyped target to
 * whatever that action needs: an activity, a fragment, a Context, a String or a plain function. A
 * target of the wrong type fails with ClassCastException when invoked, and an unknown id does
 * nothing. Every branch returns Unit except 9, which returns a Paint.
 */
package problemlist

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import billing.BillingEntryPoint
import analytics.AnalyticsHolder
import dailyreport.video.DailyReportVideoFragment
import dailyreport.video.InAppReviewRefuseAction
import app.zalvenex.ZalveNexFragment
import mypage.menu.MyPageMenuFragment
import app.nickname.UserInfoNicknameBottomSheet
import app.support2.CommonUtils
import app.swingimage.ReviewExitAnalyticsCall
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity

internal class PostureListDispatchAction(
    private val target: Any,
    private val actionId: Int,
) : () -> Any? {

    // Wraps a plain callback; invoked by action 17
    constructor(action: () -> Any?) : this(action, 17)

    /**
     * Needed for the cast in action 17, since the function type's signature cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (actionId) {
        // Kinds 2-4, 7, 8, 11, 13, 16, 19 and above 19 stand in internal/PostureListDispatchActionInternals.

        // Posture list -> side pose direction
        0 -> {
            PracticePostureListActivity.switchPoseDirection(target as PracticePostureListActivity, GFEPoseDirection.SIDE)
            Unit
        }

        // MyPage AI setting -> BillingClient
        1 -> {
            val fragment = target as MyPageMenuFragment
            // The entry point is stored in the shared holder before the launch, and the result
            // comes back through the fragment's own launcher.
            AnalyticsHolder.trackerSettings = BillingEntryPoint.MY_PAGE_AI_SETTING
            Intent(fragment.requireActivity(), BillingClientActivity::class.java).also {
                fragment.subscribeResultLauncher.launch(it)
            }
            Unit
        }

        // PracticeIxraToGuide -> recording flow
        5 -> {
            val activity = target as PracticeIxraToGuideActivity
            // startRecordingFlow is suspending, so it runs in the activity's lifecycle scope and
            // is cancelled if the activity is destroyed.
            activity.lifecycleScope.launch { activity.startRecordingFlow() }
            Unit
        }

        // UserSubscribeSetting -> back
        6 -> {
            (target as UserSubscribeSettingActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // Builds a new Paint whose colour is read from the target Context by a raw resource id.
        9 -> Paint().apply { color = (target as Context).getColor(2131099681) }

        10 -> {
            // The target here is the value passed to the review pop-up exit event.
            FirebaseAnalyticsAccessor.reportEventReviewPopUpExit(target as String)
            Unit
        }

        // App details settings screen
        12 -> {
            val fragment = target as ZalveNexFragment
            // A package Uri for this app, so the system settings screen opens on its details page.
            Uri.fromParts("package", fragment.requireActivity().packageName, null)
                .run {
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        data = this@run
                        fragment.startActivity(this)
                    }
                }
            Unit
        }

        // Nickname BottomSheet close
        14 -> {
            (target as UserInfoNicknameBottomSheet).dismiss()
            Unit
        }

        // ObroTor setting -> back
        15 -> {
            (target as ObroTorSettingActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // Runs the wrapped callback and discards its result, returning Unit.
        17 -> {
            (target as () -> Any?)()
            Unit
        }

        // DailyReport video -> in-app review
        18 -> {
            val fragment = target as DailyReportVideoFragment
            val viewModel = fragment.activityViewModel.value
            // The toast event is launched without waiting, so the review request below starts
            // right away.
            viewModel.viewModelScope.launch { viewModel.executeInAppReviewToastEvent() }
            CommonUtils.requestInAppReview(
                fragment.requireActivity(),
                ReviewExitAnalyticsCall(2),
                InAppReviewRefuseAction()
            )
            Unit
        }

        else -> Unit
    }
}
