package problemlist

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import billing.BillingEntryPoint
import app.billingtracker.BillingEntryTracker
import pelletec.PelleTecMainFragment
import app.commentaction.CommentDialogAction
import dailyreport.video.DailyReportVideoFragment
import dailyreport.video.InAppReviewRefuseAction
import app.zalvenex.ZalveNexFragment
import app.guidepopup.GuidePopupFragment
import mypage.menu.MyPageMenuFragment
import app.nickname.NicknameBottomSheet
import app.nickname.RadioSheetDialog
import app.reportaction.CommentReportAction
import app.reportdialog.CommunityReportListDialog
import app.reportresult.ReportResultFragment
import app.review.requestInAppReview
import app.swingimage.ReviewExitAnalyticsCall
import dailyreport.swingstep.DailyReportSwingStepFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView

/**
 * One callable covers many screens; actionId decides how target is cast, so a mismatched pair
 * throws ClassCastException when invoked.
 */
internal class PostureListDispatchAction(
    private val target: Any,
    private val actionId: Int,
) : () -> Any? {

    // Wraps a plain callback; invoked by action 17
    constructor(action: () -> Any?) : this(action, 17)

    /**
     * Returns Unit for every action except 9, which returns a Paint.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (actionId) {

        // Posture list -> side pose direction
        0 -> {
            PracticePostureListActivity.switchPoseDirection(target as PracticePostureListActivity, GFEPoseDirection.SIDE)
            Unit
        }

        // MyPage AI setting -> BillingClient
        1 -> {
            val fragment = target as MyPageMenuFragment
            BillingEntryTracker.entryPoint = BillingEntryPoint.MY_PAGE_AI_SETTING
            Intent(fragment.requireActivity(), BillingClientActivity::class.java).also {
                fragment.billingLauncher.launch(it)
            }
            Unit
        }

        // SydeTroMoreButton -> dismiss dialog and close
        2 -> {
            val activity = target as SydeTroMoreButtonActivity
            activity.moreDialog?.dismiss()
            activity.moreDialog = null
            activity.finish()
            Unit
        }

        // Notification -> turn everything off
        3 -> {
            val activity = target as NotificationActivity
            val model = activity.viewModel
            // The preference is saved asynchronously while the switch updates at once, so the UI
            // does not wait for the save.
            model.viewModelScope.launch { model.updateAllNotificationEnabled(false) }
            activity.binding.allNotificationSwitch.setToggleState(false)
            Unit
        }

        // CommunityCommentMoreButton -> report reason dialog
        4 -> {
            val activity = target as CommunityCommentMoreButtonActivity
            activity.moreDialog = null
            // The null check keeps a second tap from stacking a second report dialog.
            if (activity.reportListDialog == null) {
                val dialog = CommunityReportListDialog()
                dialog.isCancelable = false
                dialog.type = activity.reportType
                dialog.onReportSelected = CommentReportAction(5, activity, dialog)
                dialog.onCancel = CommentDialogAction(activity, 1)
                // Flagged as showing before show() so any state read during the show already sees
                // it.
                activity.setReportDialogShowing(true)
                dialog.show(activity.supportFragmentManager, "CommunityReportListDialog")
                activity.reportListDialog = dialog
            }
            Unit
        }

        // PracticeIxraToGuide -> recording flow
        5 -> {
            val activity = target as PracticeIxraToGuideActivity
            activity.lifecycleScope.launch { activity.startRecordingFlow() }
            Unit
        }

        // UserSubscribeSetting -> back
        6 -> {
            (target as UserSubscribeSettingActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // Guide popup -> pop itself and notify
        7 -> {
            val fragment = target as GuidePopupFragment
            // The back stack is popped before onClose runs, so the callback sees the popup already
            // removed; a null onClose throws.
            fragment.requireActivity().supportFragmentManager.popBackStack()
            (fragment.onClose as () -> Any?).invoke()
            Unit
        }

        // PracticeIxraToRecordSetting -> selected setting
        8 -> {
            val view = target as PracticeIxraToRecordSettingSelectView
            view.settingSelectListener?.onSelected(view.recordSetting)
            Unit
        }

        // Returns a Paint colored from the context's resources instead of Unit.
        9 -> Paint().apply { color = (target as Context).getColor(2131099681) }

        10 -> {
            // target here is the String label sent with the exit event.
            FirebaseAnalyticsAccessor.reportEventReviewPopUpExit(target as String)
            Unit
        }

        // DailyReport swing step
        11 -> {
            val fragment = target as DailyReportSwingStepFragment
            fragment.swingStepAdapter.submitList(fragment.viewModel.swingSteps)
            Unit
        }

        // App details settings screen
        12 -> {
            val fragment = target as ZalveNexFragment
            Uri.fromParts("package", fragment.requireActivity().packageName, null)
                .run {
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                        data = this@run
                        fragment.startActivity(this)
                    }
                }
            Unit
        }

        13 -> {
            ((target as RadioSheetDialog).onSelect as (Any?) -> Any?).invoke(null)
            Unit
        }

        // Nickname BottomSheet close
        14 -> {
            (target as NicknameBottomSheet).dismiss()
            Unit
        }

        // ObroTor setting -> back
        15 -> {
            (target as ObroTorSettingActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }

        // Result list -> chart
        16 -> {
            val fragment = target as ReportResultFragment
            fragment.childFragmentManager.commit(allowStateLoss = true) {
                hide(fragment.listResultFragment)
                show(fragment.chartResultFragment)
            }
            Unit
        }

        17 -> {
            (target as () -> Any?)()
            Unit
        }

        // DailyReport video -> in-app review
        18 -> {
            val fragment = target as DailyReportVideoFragment
            val viewModel = fragment.activityViewModel.value
            // The toast event is launched first, then the review flow is requested right after
            // without waiting for it.
            viewModel.viewModelScope.launch { viewModel.executeInAppReviewToastEvent() }
            requestInAppReview(
                fragment.requireActivity(),
                ReviewExitAnalyticsCall(0, 2),
                InAppReviewRefuseAction(1)
            )
            Unit
        }

        // PelleTec stats
        19 -> {
            PelleTecMainFragment.showMonthlyStat(target as PelleTecMainFragment)
            Unit
        }

        // Load swing analysis -> toggle pose direction
        else -> {
            val activity = target as JalviRaVideoAnalysisActivity
            val model = activity.viewModel
            // The delete is launched asynchronously and may still be running when the new analysis
            // is requested below.
            model.viewModelScope.launch { model.deleteIfExistCurrentSwing() }
            val poseDirection = model.poseDirection
            poseDirection.value =
                if (poseDirection.value == GFEPoseDirection.FRONT) GFEPoseDirection.SIDE else GFEPoseDirection.FRONT
            model.requestAnalysis(true)
            Unit
        }
    }
}
