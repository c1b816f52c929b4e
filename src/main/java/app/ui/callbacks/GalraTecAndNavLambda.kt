/*
 * Runs one of several unrelated screen actions picked by caseId: a timer switch, a jump to a note
 * category, choosing the current time on the writing form, a nickname confirm and a reaction count
 * comparison. Each branch casts the captured target and extra, and p when it uses it, to the types
 * that branch needs. A caseId paired with values of other types fails with a ClassCastException.
 * The fallback branch returns a ReactionCount or null.
 */
package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import app.databinding.CoachMyNoteBinding
import app.databinding.ScrollFormBinding
import app.nickname.NicknameBottomSheet
import app.time.DateFormatter
import app.userinfo.coroutine.nicknameConfirmPressed
import app.view2.makeGone
import app.view2.makeVisible
import ixvalia.CoachMyNoteFragment
import ixvalia.category.CoachMyNoteCategory
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import reaction.ReactionCount
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity

/**
 * Callback shared by several screens; [caseId] selects the action,
 * [target] and [extra] are the values it captured.
 */
class GalraTecAndNavLambda(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * The when expression is the return value, so each branch's last expression is what the caller
     * receives; branches that end in a statement add an explicit Unit.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        0 -> {
            // p is the new checked state. The interval goes to the view model only when the switch
            // turns off, and the IntRef is read at call time, so it carries whatever value was
            // last stored in it.
            val isChecked = p as Boolean
            if (!isChecked) {
                val activity = target as TimerSettingActivity
                activity.timerViewModel.updateSecondTimerInterval((extra as Ref.IntRef).element)
            }
            Unit
        }
        2 -> {
            val view = (extra as CoachMyNoteBinding).coachMyNoteCategoryMyNote
            val fragment = target as CoachMyNoteFragment
            fragment.scrollCategoryIntoView(view)
            fragment.showCategory(CoachMyNoteCategory.MY_NOTE)
        }
        3 -> {
            val activity = target as SydeTroWritingActivity
            // Choosing the current time hides the keyboard and marks the action icon selected
            // instead of the image icon. The action text then shows the formatted current date and
            // time, and the choose-time prompt is hidden.
            activity.hideKeyboard()
            val binding = extra as ScrollFormBinding
            binding.actionIcon.isSelected = true
            binding.iconImage.isSelected = false
            binding.actionText.text =
                DateFormatter.formatDateTime(Date())
            binding.actionText.makeVisible()
            binding.chooseTimeText.makeGone()
        }
        4 -> {
            // p carries the entered nickname. Because both steps run in the sheet's lifecycle
            // scope, the sheet is dismissed only after nicknameConfirmPressed returns, and the
            // work is cancelled if that lifecycle ends first.
            val newNickname = p as String
            val sheet = target as NicknameBottomSheet
            val activity = extra as UserInfoSettingActivity
            sheet.lifecycleScope.launch {
                nicknameConfirmPressed(activity.viewModel, newNickname)
                sheet.dismiss()
            }
            Unit
        }
        else -> {
            // The entry under key p is looked up in both maps, and the newer entry is returned
            // only when both exist and their counts differ. Example: before count 3 and after
            // count 4 gives the after entry, while equal counts or a missing key give null.
            val key = (p as Number).toInt()
            val before = (target as LinkedHashMap<*, *>)[key] as ReactionCount?
            val after = (extra as LinkedHashMap<*, *>)[key] as ReactionCount?
            if (before != null && after != null && before.count != after.count) after else null
        }
    }
}
