/*
 * Sends each click to one of many unrelated screen actions chosen by actionId, casting target and
 * argument to the types that action expects. The pairing of actionId with those types is not
 * checked when the listener is built, so a mismatched pair throws ClassCastException only when the
 * click arrives. Some branches start coroutines on a view model's viewModelScope, and the others
 * change views or state on the passed objects directly. Any actionId without its own branch, such
 * as 13 or 20, runs the else branch, which treats target as a DailyReportVideoFragment.
 */
package app.listeners

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.backpress.checkCurrentNicknameCoroutine
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.databinding.CheckboxListBinding
import app.databinding.GolfDetailBindingBase
import app.databinding.InputFormBaseBinding
import app.databinding.InputNavigationBinding
import app.databinding.LoadingBinding
import app.databinding.PostureProblemContentBinding
import app.databinding.IxraToFeedbackBase
import app.databinding.SettingsBindingBase
import app.dialog.ConfirmDialogFragment
import app.dialog.showNetworkErrorDialog
import app.image.StorageHelper
import app.login.emailpassword.executeEmailLogin
import app.note.NoteViewHolder
import app.report.ReportNoteItem
import app.support2.CommonUtils
import app.time.DateFormatter
import app.view2.BalloonFactory
import app.view2.makeGone
import androidx.core.content.IntentCompat
import ai_report.posture_problem.description.PostureDescriptionFragment
import aireport.header.AiReportHeaderFragment
import dailyreport.posture.CurrentProblem
import dailyreport.video.DailyReportVideoFragment
import app.account.EmailValidator
import app.account.PasswordValidation
import app.account.SignUpData
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.record.PracticeIxraToRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.posture.PostureCompareStepQuickButtonView
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment
import app.tooltip.CoachMark
import coachmark.showBelow
import swing.SwingData
import coachmark.ReportCoachMarkConfig
import app.record.EventType
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import posture.DailyReportPostureProblemFragment
import kotlin.jvm.internal.Ref

// actionId selects which pair of captured objects handles the click
class MultiActionClickListener2(
    private val actionId: Int,
    private val target: Any,
    private val argument: Any,
) : View.OnClickListener {

    /**
     * Every cast happens inside the matching branch, so a branch reads only its own pair of
     * objects; argument is sometimes unused or cast late.
     */
    override fun onClick(v: View) {
        when(actionId) {
            0 -> {
                val golfDetailBinding = target as GolfDetailBindingBase
                val lanmeZoDetailActivity = argument as LanmeZoDetailActivity
                // The root layout is hidden first, then the front player resumes; with a null
                // player, only the hide happens.
                golfDetailBinding.rootLayout.makeGone()
                lanmeZoDetailActivity.frontPlayer?.play()
            }

            1 -> {
                val swingSelectView = target as DrasaZaSettingSelectView
                val binding = argument as SettingsBindingBase
                // Replacing recordSetting with a copy changes only isMySwing and keeps every other
                // field of the current setting.
                swingSelectView.recordSetting = swingSelectView.recordSetting.copy(isMySwing = true)

                // Selecting the extra layout and clearing the footer leaves exactly one of the two
                // highlighted.
                binding.layoutExtra.isSelected = true
                binding.layoutFooter.isSelected = false
            }

            2 -> {
                val activity = target as GFTextView
                val binding = argument as SignUpNicknameActivity

                // A disabled text view ignores the click. When enabled, an offline device gets the
                // network error dialog, and a nickname shorter than two characters is silently
                // ignored; for example, "a" has length 1 and starts nothing, while "ab" starts the
                // nickname check.
                if (activity.isEnabled) {
                    val inputNickname = (binding.binding as InputFormBaseBinding).input.text.toString()
                    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        binding.supportFragmentManager.showNetworkErrorDialog()
                    } else if (inputNickname.length >= 2) {
                        val viewModel = binding.viewModel
                        viewModel.viewModelScope.launch { checkCurrentNicknameCoroutine(viewModel, inputNickname) }
                    }
                }
            }

            3 -> {
                val view = target as CheckboxListBinding
                val activity = argument as SignUpTermActivity
                // The checkbox is flipped before syncAllCheckedState runs, so the sync and the
                // button background both see the new state.
                view.checkBox1.isChecked = !view.checkBox1.isChecked
                activity.syncAllCheckedState()
                activity.updateAgreeButtonBackground()
            }

            4 -> {
                val fragment = target as PostureDescriptionFragment
                val binding = argument as PostureProblemContentBinding

                // The balloon is built only on the first click and then reused, so repeated clicks
                // show the same tooltip instance.
                if (fragment.tooltipHolderAlt == null) {
                    fragment.tooltipHolderAlt = BalloonFactory.createBalloon(R.string.tooltip7, fragment.requireContext())
                }
                fragment.tooltipHolderAlt?.let { CoachMark.showBelow(it, binding.imageStatusExtra) }
            }

            5 -> {
                val emailBinding = target as InputNavigationBinding
                val activity = argument as LoginWithEmailPasswordActivity
                val password = emailBinding.inputSecond.text.toString()
                // API 33 and above use the typed IntentCompat getter; older versions use the
                // deprecated call, where as? gives null when the extra is absent or of another
                // type.
                val signUpData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    IntentCompat.getSerializableExtra(activity.intent, "userSignUpData", SignUpData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    activity.intent.getSerializableExtra("userSignUpData") as? SignUpData
                }

                // Without sign-up data the email becomes empty, and the validation below then
                // judges it.
                val email = signUpData?.email ?: ""
                val viewModel = activity.viewModel

                // Offline, IS_OFFLINE is emitted without validating either field.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    viewModel.viewModelScope.launch { viewModel.emitLoginStatus(FirebaseAuthResultStatus.IS_OFFLINE) }
                } else {
                    val validEmail = EmailValidator.validate(email) == EmailValidator.VALID
                    val validPassword = PasswordValidation.validate(password).isValid()

                    // Both email and password must pass. Any signed-in Firebase user is logged out
                    // first, so the email login starts with no current user.
                    if (validEmail && validPassword) {
                        if (FirebaseAuthManager.isCurrUserExists()) {
                            CommonUtils.logDebug("TAG_DEBUG", "curr user exists, logout user")
                            CommonUtils.logoutFirebase()
                        }
                        // The flags are set before the launch, and the returned Job is stored on
                        // the view model so the running login can be reached later.
                        viewModel.isProcessing = true
                        viewModel.cancelled = false
                        viewModel.loginJob = viewModel.viewModelScope.launch { viewModel.executeEmailLogin(email, password) }
                    } else {
                        // Either field failing validation reports ERROR_INVALID_USER; nothing says
                        // which field failed.
                        viewModel.viewModelScope.launch { viewModel.emitLoginStatus(FirebaseAuthResultStatus.ERROR_INVALID_USER) }
                    }
                }
            }

            6 -> {
                val fragment = target as AiReportHeaderFragment
                val intent = Intent(fragment.requireContext(), SydeTroDetailActivity::class.java).apply {
                    // The note id comes from the ReportNoteItem argument, which is cast only while
                    // the intent is built.
                    putExtra("intent_param_community_note_id", (argument as ReportNoteItem).noteId)
                }
                fragment.activityLauncher.launch(intent)
            }

            7 -> {
                val viewHolder = target as SydeTroViewHolder
                val item = argument as SydeTroListInfoItem
                // With no listener attached, the removal is not reported.
                viewHolder.listener?.onItemRemoved(item.id)
            }

            8 -> {
                (target as PostureCompareStepQuickButtonView).onStepClicked(argument as GFEStepId)
            }

            9 -> {
                val activity = target as CoachMark
                val type = argument as ReportCoachMarkConfig
                // The current coach mark is dismissed before the next callback runs; a null
                // nextClickListener ends the sequence.
                activity.dismiss()
                type.nextClickListener?.invoke()
            }

            10 -> {
                val filterView = target as QuasaVexFilterView
                val datePicker = argument as DatePicker
                val binding = filterView.binding

                val year = datePicker.year.toString()
                // DatePicker months are zero-based, so 1 is added: picking March gives 2, which
                // becomes 3 before padding.
                val month = QuasaVexFilterView.padMonth(datePicker.month + 1)
                val day = QuasaVexFilterView.padDay(datePicker.dayOfMonth)

                // The range is marked changed before the new times are written.
                filterView.rangeDirty = true

                // startTime and endTime are both converted to epoch seconds from strings built
                // from the picked year, month and day.
                val startDateString = DateFormatter.buildDateTimeString(year, month, day)
                filterView.startTime = DateFormatter.toEpochSeconds(startDateString)

                val endDateString = DateFormatter.buildDateTimeString(year, month, day)
                filterView.endTime = DateFormatter.toEpochSeconds(endDateString)

                // Both labels show the same formatted date under their own heading, and only
                // valueText2 ends up selected.
                val formattedDate = QuasaVexFilterView.formatDateText("$year.$month.$day")
                val endDateLabel = filterView.context.getString(R.string.label_end_date)
                binding.valueText1.text = endDateLabel + "\n" + formattedDate
                binding.valueText1.isSelected = false

                binding.valueText2.isSelected = true
                binding.valueText2.text = filterView.context.getString(2132017827) + "\n" + formattedDate
                binding.separator.setBackgroundResource(R.drawable.bar_chart_btn_layout_bg_angle)
            }

            11 -> {
                val fragment = target as UserProfileAvgStrokeFragment
                val profileVm = argument as NavController
                // The offline status is cleared to an empty string before navigating.
                fragment.viewModel.offlineStatusState.value = ""
                profileVm.navigate(2131361919)
            }

            12 -> {
                val holder = target as SydeTroListInfoItem
                val item = argument as NoteViewHolder
                // Only public items are reported for removal; other items ignore the click.
                if (holder.isPublicItem) {
                    item.listener?.onItemRemoved(holder.id)
                }
            }

            14 -> {
                val settingSelectView = target as PracticePostureRecordSettingSelectView
                val eventType = argument as EventType
                // With no record host the click does nothing; the owner must be a
                // ValriTixActivity or the cast throws.
                settingSelectView.delegate?.let {
                    (it.target as ValriTixActivity).onEventClicked(eventType, false)
                }
            }
            15 -> {
                val activity = target as DailyReportActivity
                val binding = argument as LoadingBinding

                // The scroll view jumps back to the top only while the ready flow's current value
                // is false; once it is true, the scroll position is left alone.
                if (!(activity.statViewModel.readyStateFlow.flow as StateFlow<Boolean>).value) {
                    binding.scrollView.scrollY = 0
                }
            }
            16 -> {
                val ref = target as Ref.BooleanRef
                val activity = argument as PracticeReportActivity

                // The BooleanRef is shared across clicks, so each click flips it. True shows the
                // pressed icon and makes the skeleton visible, then refresh redraws the adapter
                // with the new flag.
                ref.element = !ref.element

                val icon = if (ref.element) {
                    R.drawable.ic_release_pressed
                } else {
                    R.drawable.ic_release
                }

                activity.binding.closeButton.setImageResource(icon)

                activity.reportAdapter.apply {
                    skeletonVisible = ref.element
                    refresh()
                }
            }

            17 -> {
                val activity = target as PracticeIxraToFeedbackActivity
                val binding = argument as IxraToFeedbackBase

                // When playing is true, the click resumes or restarts an animator and clears the
                // flag; when false, it pauses both animators and sets the flag. The animator is
                // chosen by the visible layout: root pairs chartAnimator with rightProgress, and
                // footer pairs detailAnimator with rightBar. A bar at max progress is cancelled
                // and started again from the beginning instead of resumed. If neither layout is
                // visible, only the icon, text and flag change.
                if (activity.playing) {
                    binding.rightIcon.setImageResource(R.drawable.ic_play_pressed)
                    activity.findViewById<TextView>(R.id.right_icon_word).setText(R.string.practice_rhythm_feedback_pause)
                    if (binding.rootLayout.visibility == View.VISIBLE) {
                        if (binding.rightProgress.progress == activity.getMaxProgress()) {
                            activity.chartAnimator.cancel()
                            activity.chartAnimator.start()
                        } else {
                            activity.chartAnimator.resume()
                        }
                    } else if (binding.footerLayout.visibility == View.VISIBLE) {
                        if (binding.rightBar.progress == activity.getMaxProgress()) {
                            activity.detailAnimator.cancel()
                            activity.detailAnimator.start()
                        } else {
                            activity.detailAnimator.resume()
                        }

                    }
                    activity.playing = false
                } else {
                    binding.rightIcon.setImageResource(R.drawable.ic_play)
                    activity.findViewById<TextView>(R.id.right_icon_word).setText(R.string.practice_rhythm_feedback_play)
                    activity.playing = true
                    // Both animators are paused whichever layout is showing.
                    activity.chartAnimator.pause()
                    activity.detailAnimator.pause()
                }
            }

            18 -> {
                val fragment = target as DailyReportPostureProblemFragment
                val clickedProblem = argument as CurrentProblem
                // Only the problem id of the clicked CurrentProblem is passed on.
                fragment.openPracticeGuide(clickedProblem.problemId)
            }

            19 -> {
                // Unlike branch 14 there is no null check, and analyticsConfig.target must be a
                // ValriTixActivity or the cast throws.
                val settingSelectView = target as PracticeIxraToRecordSettingSelectView
                val eventType = argument as EventType

                (settingSelectView.analyticsConfig.target as ValriTixActivity).onEventClicked(eventType, false)
            }

            21 -> {
                val dialog = target as ConfirmDialogFragment
                @Suppress("UNCHECKED_CAST")
                val onConfirm = argument as (() -> Unit)
                // The dialog is dismissed before the confirm callback runs.
                dialog.dismiss()
                onConfirm()
            }

            else -> {
                val fragment = target as DailyReportVideoFragment
                // A path containing "sample_daily_report" (case-sensitive) refreshes the view
                // model, as does a path whose file is missing. Only an existing, non-sample file
                // opens the AI report, and only that path casts argument to SwingData.
                if (fragment.beforeSwingData.videoFilePath.contains("sample_daily_report", false)) {
                    fragment.refreshViewModel()
                } else {
                    val filePath = fragment.beforeSwingData.videoFilePath
                    val isExists = StorageHelper.fileExists(filePath)
                    if (!isExists) {
                        fragment.refreshViewModel()
                    } else {
                        val beforeSwingData = argument as SwingData
                        // The swing id and date come from the argument, the swing the button shows.
                        val beforeSwingDate = DateFormatter.toCompactDate(beforeSwingData.recordedAt)
                        fragment.openAiReport(beforeSwingData.swingId, beforeSwingDate)
                    }
                }
            }
        }
    }
}
