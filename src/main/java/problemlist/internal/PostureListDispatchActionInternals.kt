package problemlist.internal

import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import app.commentaction.CommentDialogAction
import app.guidepopup.GuidePopupFragment
import app.nickname.RadioSheetDialog
import app.reportaction.CommentReportAction
import app.reportdialog.CommunityReportListDialog
import app.reportresult.ReportResultFragment
import dailyreport.swingstep.DailyReportSwingStepFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import pelletec.PelleTecMainFragment

// The app kinds of problemlist.PostureListDispatchAction that nothing in the app creates: 2 (note
// more-button close), 3 (notifications all off), 4 (comment report reasons), 7 (guide popup close),
// 8 (rhythm record setting selected), 11 (daily report swing steps), 13 (radio sheet select), 16
// (result list to chart), 19 (coach monthly stat) and every kind above 19 (gallery analysis pose
// toggle). They call classes (GuidePopupFragment, CommunityReportListDialog, ReportResultFragment,
// CommentReportAction, CommentDialogAction) or members (moreDialog, reportListDialog,
// allNotificationSwitch, settingSelectListener, onSelect, showMonthlyStat, ...) that no file of
// the tree holds, so they stand here, outside the build, until their screens grow those parts.
@Suppress("UNCHECKED_CAST")
internal class PostureListDispatchActionInternals(
    private val target: Any,
    private val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (actionId) {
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

        // DailyReport swing step
        11 -> {
            val fragment = target as DailyReportSwingStepFragment
            fragment.swingStepAdapter.submitList(fragment.viewModel.swingSteps)
            Unit
        }

        13 -> {
            ((target as RadioSheetDialog).onSelect as (Any?) -> Any?).invoke(null)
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

        // PelleTec stats
        19 -> {
            PelleTecMainFragment.showMonthlyStat(target as PelleTecMainFragment)
            Unit
        }

        // Load swing analysis -> toggle pose direction
        in 20..Int.MAX_VALUE -> {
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
        else -> Unit
    }
}
