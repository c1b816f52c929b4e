package app.drasaza.listener

import androidx.lifecycle.T_2
import ixvalia.CoachMyNoteFragment
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import coroutines.DeferredValue
import app.databinding.ScrollStatsBinding
import app.databinding.SettingsBindingBase
import emoji.EmojiType
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.z_2
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import app.nickname.YearPickerDialog
import app.note.NoteViewHolder
import notecategory.CoachMyNoteCategory
import timer.TimerType
import app.userinfo.coroutine.BirthYearConfirmCoroutine

/** One-argument callback whose action is selected by [kind]. */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : Function1<Any?, Unit> {
    /**
     * The kind decides how target and arg are cast. Any kind above 4 falls to the year branch,
     * which needs a Number value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val isOn = value as Boolean
                val view = target as DrasaZaSettingSelectView
                // The setting is replaced by a copy, not mutated, and assigned back to the view.
                val recordSetting = view.recordSetting.copy(isFeedbackTimeMultipleSwingEnable = isOn)
                view.recordSetting = recordSetting
                val binding = arg as SettingsBindingBase
                // Turning the option off resets the feedback time and slider to 0. Turning it on
                // with a stored 0 defaults to 3 and stores it through applyFeedbackTime. A
                // non-zero stored value is kept.
                if (!isOn) {
                    view.onFeedbackTimeChanged(0)
                    binding.slider.setDefaultValue(0f)
                } else {
                    if (recordSetting.feedbackTimeMultipleSwing == 0) {
                        view.onFeedbackTimeChanged(3)
                        view.applyFeedbackTime(3)
                        binding.slider.setDefaultValue(3f)
                    } else {
                        view.onFeedbackTimeChanged(recordSetting.feedbackTimeMultipleSwing)
                        binding.slider.setDefaultValue(view.recordSetting.feedbackTimeMultipleSwing.toFloat())
                    }
                }
            }
            1 -> {
                val isChecked = value as Boolean
                // The timer is updated only when the switch is turned off.
                if (!isChecked) {
                    val activity = target as TimerSettingActivity
                    val item = arg as z_2
                    activity.timerViewModel.updateTimer(TimerType.SWING_ANALYSIS, item.a)
                }
            }
            2 -> {
                val holder = target as androidx.concurrent.futures.b_2
                val error = value as Throwable?
                if (error != null) {
                    // CancellationException becomes cancel(true) rather than an exceptional
                    // result.
                    if (error is CancellationException) {
                        holder.d = true
                        val future = holder.b
                        if (future != null && future.b.cancel(true)) {
                            holder.a = null
                            holder.b = null
                            holder.c = null
                        }
                    } else {
                        holder.d = true
                        val future = holder.b
                        if (future != null && future.b.setException(error)) {
                            holder.a = null
                            holder.b = null
                            holder.c = null
                        }
                    }
                } else {
                    // A null error means success, so deferred is expected to hold a completed
                    // value.
                    val deferred = arg as DeferredValue<*>
                    val completed = deferred.getCompleted()
                    holder.d = true
                    val future = holder.b
                    if (future != null && future.b.set(completed)) {
                        holder.a = null
                        holder.b = null
                        holder.c = null
                    }
                }
            }
            3 -> {
                val view: GFTextView = (arg as ScrollStatsBinding).coachMyNoteCategoryHelpful
                val fragment = target as CoachMyNoteFragment
                fragment.scrollCategoryIntoView(view)
                fragment.showCategory(CoachMyNoteCategory.HELPFUL)
            }
            4 -> {
                val emojiType = value as EmojiType
                val holder = target as NoteViewHolder
                val item = arg as SydeTroListInfoItem
                holder.updateEmoticon(item, emojiType)
            }
            else -> {
                // Casting to Number accepts any numeric type. The count text is updated before the
                // confirm coroutine starts, and the dialog closes last.
                val year = (value as Number).toInt()
                val activity = target as UserInfoSettingActivity
                activity.updateCountText(year)
                val viewModel = activity.viewModel
                T_2.b(viewModel).launch(
                    block = BirthYearConfirmCoroutine(viewModel, year, null))
                val dialog = arg as YearPickerDialog
                dialog.dismiss()
            }
        }
    }
}
