/*
 * Runs one of several screen actions picked by caseId. The actions cover timer duration rounding,
 * showing only the top video in the posture comparison, a note category jump, starting a comment
 * reply, a comment report, picking a date on the writing form, a nickname change and the reaction
 * count comparison. Each branch casts the captured target and extra, and p when used, to the types
 * it needs. Branches that only cause effects end in Unit or in their last call's result. The
 * fallback returns a ReactionCount or null.
 */
package app.ui.callbacks

import android.app.DatePickerDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.community.comment.SydeTroCommentInfoItem
import app.community2.ReportReasonDialog
import app.databinding.CoachMyNoteBinding
import app.databinding.SydeTroDetailBinding
import app.databinding.PostureCompareBinding
import app.databinding.ScrollFormBinding
import app.databinding.UserInfoSettingBinding
import app.firebase.UserInfoState
import app.nickname.NicknameBottomSheet
import app.dispatch3.DispatchRunnable
import app.support2.MathUtils
import app.allaren.posture.PostureCompareFragment
import app.userinfo.coroutine.nicknameConfirmPressed
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import ixvalia.CoachMyNoteFragment
import ixvalia.category.CoachMyNoteCategory
import sydetro.comment.CommentViewHolder
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.ReportNoteCoroutine
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import dalretra.NoteDateSetListener
import dalretra.NoteDialogCancelListener
import dalretra.NoteDialogDismissListener
import reaction.ReactionCount
import report.ReportReason

/**
 * Callback shared by several screens; [caseId] selects the action,
 * [target] and [extra] are the values it captured.
 */
class MiscViewActionLambda(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> {
            // This uses the same rounding as the interval slider, but the value goes to the
            // duration text. p must be a Number.
            val duration = MathUtils.roundToInt((p as Number).toFloat())
            (target as Ref.IntRef).element = duration
            (extra as TimerSettingActivity).showDurationText(duration)
        }
        1 -> {
            val binding = target as PostureCompareBinding
            // The step quick buttons are cleared before one video is shown alone, as the bottom
            // chip does, so the layout starts from a known state.
            binding.postureCompareStepQuickButtonView.clearSelection()
            // Both players are paused before the layout changes; a null player is skipped.
            val fragment = extra as PostureCompareFragment
            fragment.topPlayer?.pausePlayback()
            fragment.bottomPlayer?.pausePlayback()
            // The top video becomes the single one shown: its button is selected, and its layout,
            // progress bar and play button are shown while the bottom ones are hidden.
            binding.postureCompareSingleVideoTopButton.isSelected = true
            binding.postureCompareSingleVideoBottomButton.isSelected = false
            binding.postureCompareTopVideoLayout.makeVisible()
            binding.postureCompareTopVideoProgressBar.makeVisible()
            binding.postureCompareBottomVideoLayout.makeGone()
            binding.postureCompareBottomVideoProgressBar.makeGone()
            binding.postureCompareSingleVideoTopPlayButtonLayout.makeVisible()
            binding.postureCompareSingleVideoBottomPlayButtonLayout.makeInvisible()
            // The posted DispatchRunnable runs on a later main-thread pass, after the visibility
            // changes above have been applied to the views.
            binding.postureCompareScreenLayout.post(
                DispatchRunnable(fragment, 10),
            )
            // Only the top video's audio toggle and its touch area stay visible.
            binding.postureCompareTopVideoAudioToggle.makeVisible()
            binding.postureCompareTopVideoAudioToggleTouchArea.makeVisible()
            binding.postureCompareBottomVideoAudioToggle.makeInvisible()
            binding.postureCompareBottomVideoAudioToggleTouchArea.makeInvisible()
            // The top video's guide line and swing plane views follow the current selected state
            // of their toggle buttons. The matching views on the bottom video are hidden.
            fragment.setGuideLineState(
                binding.postureCompareTopVideoPoseAngleView,
                binding.postureComparePoseAngleButton.isSelected,
            )
            binding.postureCompareBottomVideoPoseAngleView.makeInvisible()
            fragment.showSwingPlane(
                binding.postureCompareTopVideoSwingPlaneLineView,
                binding.postureCompareSwingPlaneButton.isSelected,
            )
            binding.postureCompareBottomVideoSwingPlaneLineView.makeInvisible()
            val scoreView = binding.postureCompareFullScreenVideoScore
            // The full-screen score is filled from the top video's current score before the
            // score view is made visible.
            fragment.setScoreText(scoreView, false, fragment.topVideo.getSwingScore())
            scoreView.makeVisible()
        }
        2 -> {
            // This is the same as the my-note jump, but it scrolls to the realization category
            // view and shows REALIZATION.
            val view = (extra as CoachMyNoteBinding).coachMyNoteCategoryRealization
            val fragment = target as CoachMyNoteFragment
            fragment.scrollCategoryIntoView(view)
            fragment.showCategory(CoachMyNoteCategory.REALIZATION)
        }
        4 -> {
            // Nothing happens when the holder has no listener, and the branch returns Unit either
            // way.
            val holder = target as CommentViewHolder
            // The row's listener starts the reply: guests are asked to sign in, the rules are shown
            // the first time, and the input box names the comment's writer.
            holder.listener?.onCommentClick(extra as SydeTroCommentInfoItem)
            Unit
        }
        5 -> {
            val info = p as ReportReason
            val activity = target as CommunityCommentMoreButtonActivity
            // The chosen reason is stored first, so the launch reads the same value back through
            // reportReason.
            activity.reportReason = info
            val viewModel = activity.viewModel
            // The comment id and the reason are copied into locals before the launch, so the
            // coroutine works on fixed values.
            val commentIdInfo = activity.getMoreInfo().commentIdInfo
            val reportType = activity.reportReason
            viewModel.viewModelScope.launch {
                ReportNoteCoroutine(viewModel, commentIdInfo, reportType)()
            }
            // The delete sheet reference is cleared and the dialog dismissed at once, without
            // waiting for the report coroutine.
            activity.deleteSheet = null
            (extra as ReportReasonDialog).dismiss()
        }
        6 -> {
            val article = target as SydeTroWritingActivity
            article.hideKeyboard()
            val binding = extra as ScrollFormBinding
            // Picking a specific date marks the image icon selected instead of the action icon and
            // hides the action text.
            binding.actionIcon.isSelected = false
            binding.iconImage.isSelected = true
            binding.actionText.makeGone()
            // A picker is built only when the activity holds none, so a tap while one is stored
            // opens nothing new. It starts on today's year, month and day.
            if (article.datePickerDialog == null) {
                val cal = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    article,
                    NoteDateSetListener(article),
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH),
                )
                // The max date is the moment of the tap, so future days cannot be picked. Example:
                // a tap at 14:00 allows today but not tomorrow.
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.setOnCancelListener(NoteDialogCancelListener(article, 1))
                dialog.show()
                dialog.setOnDismissListener(NoteDialogDismissListener(article, 1))
                // The dialog is stored on the activity, and the null check above reads that field.
                article.datePickerDialog = dialog
            }
            Unit
        }
        7 -> {
            val nickname = p as String
            val activity = target as UserInfoSettingActivity
            (activity.binding as UserInfoSettingBinding).userInfoNickname.text = nickname
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch {
                nicknameConfirmPressed(viewModel, nickname)
            }
            (extra as NicknameBottomSheet).dismiss()
        }
        else -> {
            // This compares the entry under key p in both maps and returns the newer one only when
            // both exist with different counts. Example: before count 2 and after count 2 gives
            // null.
            val key = (p as Number).toInt()
            val before = (target as LinkedHashMap<*, *>)[key] as ReactionCount?
            val after = (extra as LinkedHashMap<*, *>)[key] as ReactionCount?
            if (before != null && after != null && before.count != after.count) after else null
        }
    }
}
