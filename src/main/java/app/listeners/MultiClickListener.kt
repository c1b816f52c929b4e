/*
 * Routes clicks from many screens through one View.OnClickListener whose integer kind selects a
 * branch of onClick. Each branch casts first and second to the screen, binding, view or data it
 * needs, then reads view state, calls into that screen or its view model, and updates views. Kind
 * and the two objects are fixed at construction, and no other state is shared between branches.
 * Some branches start coroutines in a view model or lifecycle scope instead of finishing the work
 * inside the click. A mismatch between kind and the objects passed only shows up as a
 * ClassCastException when the view is clicked.
 */
package app.listeners

import androidx.navigation.NavController
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import coachmark.ReportCoachMarkConfig
import app.coach.stat.CoachDailyStatFragment
import app.sydetro.SydeTroItem
import app.sydetro.SydeTroListInfoItem
import app.databinding.DetailScreenBaseBinding
import app.databinding.ErrorStateBaseBinding
import app.databinding.GolfDetailBindingBase
import app.databinding.GolfScreenBinding
import app.databinding.GuideLineContentBinding
import app.databinding.InputFormBaseBinding2
import app.databinding.InputNavigationBindingBase
import app.databinding.PostureCompareBinding
import app.databinding.IxraToFeedbackBase
import app.databinding.ScrollFormBinding
import app.databinding.SliderSettingsBinding2
import app.dialog.showNetworkErrorDialog
import app.zalvenex.ZalveNexFragment
import information.GuideType
import app.nickname.NicknameBottomSheet
import app.note.NoteViewHolder
import app.altatia.AiAltaTiaFunctionCoachMark
import app.altatia.AltaTiaBottomSheetDialog
import app.allaren.posture.PostureCompareFragment
import drasaza.feedback.DrasaZaFeedbackFragment
import app.time.DateFormatter
import app.ui.report.DailyReportTempoFragment
import app.view2.makeGone
import app.view2.makeVisible
import app.webview.IxraToBottomSheet
import android.widget.Toast
import auth.phone.verify.signUpPhoneCollector
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.domain.entity.coach.TorvoDor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import kr.co.jaltabex.zenlevik.view.user_profile.exp_years.UserProfileExpYearsFragment

/**
 * Kind picks the handler branch, and first and second are stored untyped, so their runtime types
 * must match what that branch casts them to or onClick throws ClassCastException.
 */
class MultiClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : View.OnClickListener {
    /**
     * The clicked view v is never read, so all inputs come from first and second; a kind outside 0
     * to 19 matches no branch and the click is ignored.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // LanmeZoDetailActivity
                val binding = first as GolfDetailBindingBase
                val activity = second as LanmeZoDetailActivity
                // The selected state of avatarView serves as the mute toggle: it is flipped first
                // and then read back, so the volume becomes 1 when it is now selected and 0 when
                // it is not; a null sidePlayer skips the volume call, but the flip still happens.
                binding.avatarView.isSelected = !binding.avatarView.isSelected
                activity.sidePlayer?.setVolume(
                    if (binding.avatarView.isSelected) 1f else 0f
                )
            }
            1 -> {
                // CoachDailyStatFragment
                val binding = first as ErrorStateBaseBinding
                val fragment = second as CoachDailyStatFragment
                // The next-day arrow (errorIcon): disabled at the newest day, it shows a message;
                // enabled, it steps to the next day.
                if (!binding.errorIcon.isEnabled) {
                    // The message comes from a string resource and is shown through the parent
                    // view model rather than by the fragment itself.
                    fragment.parentViewModel
                        .showToast(fragment.getString(2132018127))
                } else {
                    fragment.getViewModel().changeMonth(false)
                }
            }
            2 -> {
                // DrasaZaFeedbackFragment
                val fragment = first as DrasaZaFeedbackFragment
                val btn = second as GFToggleButton
                val toggleState = btn.toggleState
                val nextToggleState = !toggleState
                // Analytics fire only when switching on; the view model flips its own flag and the
                // button shows the new state.
                if (nextToggleState) FirebaseAnalyticsAccessor.reportDrasaZaFeedbackOn()
                fragment.viewModel.toggleFeedback()
                // The button state is read back from the view model after toggling instead of
                // being set to nextToggleState, so the button follows whatever flag the view model
                // ends up holding.
                btn.toggleState = fragment.viewModel.isFeedbackEnabled
            }
            3 -> {
                // GuideLineActivity
                val binding = first as GuideLineContentBinding
                val activity = second as GuideLineActivity
                // Only collapses an open dropdown.
                if (binding.overlayLayout.visibility == View.VISIBLE) {
                    activity.setDropdownExpanded(false)
                }
            }
            4 -> {
                // TimerSettingActivity
                val binding = first as SliderSettingsBinding2
                val activity = second as TimerSettingActivity
                val toggle = binding.secondToggle
                // The new state is taken from the toggle before it changes; the layout and the
                // view model are updated with it and the toggle is written last. For example, a
                // toggle that is off gives true, which shows secondLayout, enables the drill and
                // turns the toggle on.
                val newState = !toggle.toggleState
                if (newState) {
                    binding.secondLayout.makeVisible()
                } else {
                    binding.secondLayout.makeGone()
                }
                activity.timerViewModel.setDrillEnabled(newState)
                toggle.toggleState = newState
            }
            5 -> {
                // CheckPhoneNumberActivity
                val inputFormBinding = first as InputFormBaseBinding2
                val activity = second as CheckPhoneNumberActivity
                val phoneNumber = inputFormBinding.input.text.toString()
                val viewModel = activity.viewModel
                // The checks run in order: offline reports IS_OFFLINE, a blocked resend reports
                // ERROR_SESSION_EXPIRED, and only when both pass is a credential built and sign-up
                // launched; the first two paths never set loading.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    viewModel.handleAuthResult(FirebaseAuthResultStatus.IS_OFFLINE)
                } else if (viewModel.isResendBlocked) {
                    viewModel.handleAuthResult(FirebaseAuthResultStatus.ERROR_SESSION_EXPIRED)
                } else {
                    viewModel.setLoading(true)
                    // The credential is built from the view model's stored verificationId and the
                    // raw text of the input field, with no trimming or validation here.
                    val credential =
                        FirebaseAuthManager.getCredentialByNumber(
                            viewModel.verificationId,
                            phoneNumber
                        )
                    // The collector runs in viewModelScope, so it is bound to the view model's
                    // lifetime rather than the activity's and is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch { viewModel.signUpPhoneCollector(credential) }
                }
            }
            6 -> {
                // PostureCompareFragment
                val fragment = first as PostureCompareFragment
                val binding = second as PostureCompareBinding
                // With the feature off, the click only opens the swing plane information sheet and
                // no selection state changes.
                if (!fragment.allaRenViewModel.isFeatureEnabled) {
                    fragment.showInformationSheet(GuideType.SWING_PLANE)
                } else {
                    // Both videos need the analysis versions the swing plane relies on
                    if (fragment.bottomVideo.compareMetadata != null) {
                        // When the bottom video has compare metadata, only the top video is
                        // checked. A missing advanced engine shows the base-version dialog and a
                        // missing supported engine shows the feature dialog; either one ends the
                        // click without toggling.
                        if (!fragment.topVideo.isAdvancedEngine2) {
                            fragment.showBaseVersionNotAvailableDialog()
                            return
                        }
                        if (!fragment.topVideo.isEngineSupported) {
                            fragment.showFeatureNotAvailableEngineVersionDialog()
                            return
                        }
                    } else {
                        // Without compare metadata both videos are checked. Only the not-available
                        // dialogs are followed by a return; after a part-available dialog the
                        // toggle still goes ahead. For example, top with both flags and bottom
                        // lacking isEngineSupported matches no earlier branch, so the feature
                        // part-available dialog shows and the swing plane toggles.
                        val isSwingAnalysisTopVersion = fragment.topVideo.isAdvancedEngine2
                        val isFeatureEngineTopVersion = fragment.topVideo.isEngineSupported
                        val isSwingAnalysisBottomVersion = fragment.bottomVideo.isAdvancedEngine2
                        val isFeatureEngineBottomVersion = fragment.bottomVideo.isEngineSupported
                        // If both videos lack the advanced engine, the click stops at the
                        // base-version dialog.
                        if (!isSwingAnalysisTopVersion && !isSwingAnalysisBottomVersion) {
                            fragment.showBaseVersionNotAvailableDialog()
                            return
                        }
                        // When top lacks the advanced engine but bottom has it, the click
                        // continues only if bottom also has the supported engine. For example, top
                        // (false, true) with bottom (true, false) shows the not-available dialog
                        // and returns.
                        if (!isSwingAnalysisTopVersion) {
                            if (!isFeatureEngineBottomVersion) {
                                fragment.showBaseVersionNotAvailableDialog()
                                return
                            }
                            fragment.showBaseVersionPartAvailableDialog()
                        } else if (!isFeatureEngineTopVersion) {
                            if (!isSwingAnalysisBottomVersion) {
                                fragment.showBaseVersionNotAvailableDialog()
                                return
                            }
                            if (!isFeatureEngineBottomVersion) {
                                fragment.showFeatureNotAvailableEngineVersionDialog()
                                return
                            }
                            fragment.showFeaturePartAvailableEngineVersionDialog()
                        } else if (!isSwingAnalysisBottomVersion) {
                            fragment.showBaseVersionPartAvailableDialog()
                        } else if (!isFeatureEngineBottomVersion) {
                            fragment.showFeaturePartAvailableEngineVersionDialog()
                        }
                        // This block repeats the check with top and bottom swapped and runs only
                        // when no branch above matched, so each click shows at most one dialog.
                        else if (!isSwingAnalysisBottomVersion) {
                            if (!isFeatureEngineTopVersion) {
                                fragment.showBaseVersionNotAvailableDialog()
                                return
                            }
                            fragment.showBaseVersionPartAvailableDialog()
                        } else if (!isFeatureEngineBottomVersion) {
                            if (!isSwingAnalysisTopVersion) {
                                fragment.showBaseVersionNotAvailableDialog()
                                return
                            }
                            if (!isFeatureEngineTopVersion) {
                                fragment.showFeatureNotAvailableEngineVersionDialog()
                                return
                            }
                            fragment.showFeaturePartAvailableEngineVersionDialog()
                        } else if (!isSwingAnalysisTopVersion) {
                            fragment.showBaseVersionPartAvailableDialog()
                        } else if (!isFeatureEngineTopVersion) {
                            fragment.showFeaturePartAvailableEngineVersionDialog()
                        }
                    }
                    // The new toggle value is the inverse of linearLayout9's current selection,
                    // and the message and the analytics event fire only when it turns on.
                    val isSwingPlaneButtonToggled = !binding.linearLayout9.isSelected
                    if (isSwingPlaneButtonToggled) {
                        fragment.showMessage(2132019994)
                        FirebaseAnalyticsAccessor.reportCompareSwingAnnotationClick("swing_trajectory")
                    }
                    binding.run {
                        // Both linearLayout9 and imageView8 hold the toggle state, and the next
                        // click reads it back from linearLayout9.
                        linearLayout9.isSelected = isSwingPlaneButtonToggled
                        imageView8.isSelected = isSwingPlaneButtonToggled
                        val isProiButtonToggled = this.imageView16.isSelected
                        val bottomSwingPlaneView = this.postureCompareBottomVideoSwingPlaneLineView
                        val topSwingPlaneView = this.postureCompareTopVideoSwingPlaneLineView
                        // When imageView16 is also selected and the toggle is on, each line view
                        // follows its own selector, textView7 for top and textView6 for bottom, in
                        // both visibility and plane drawing; otherwise both views get the toggle
                        // value through showSwingPlane.
                        if (isProiButtonToggled && isSwingPlaneButtonToggled) {
                            topSwingPlaneView.visibility =
                                if (this.textView7.isSelected) View.VISIBLE else View.GONE
                            bottomSwingPlaneView.visibility =
                                if (this.textView6.isSelected) View.VISIBLE else View.GONE
                            topSwingPlaneView.setSwingPlaneVisible(this.textView7.isSelected)
                            bottomSwingPlaneView.setSwingPlaneVisible(this.textView6.isSelected)
                        } else {
                            fragment.showSwingPlane(
                                topSwingPlaneView,
                                isSwingPlaneButtonToggled
                            )
                            fragment.showSwingPlane(
                                bottomSwingPlaneView,
                                isSwingPlaneButtonToggled
                            )
                        }
                    }
                }

            }
            7 -> {
                val balloon = first as com.skydoves.balloon.Balloon
                val coachMarkItem = second as ReportCoachMarkConfig
                // The balloon is dismissed before the config's next callback runs, and a null
                // nextClickListener leaves the click as a plain dismiss.
                balloon.dismiss()
                coachMarkItem.nextClickListener?.invoke()
            }
            8 -> {
                // EmailPasswordChangeActivity
                val activity = first as EmailPasswordChangeActivity
                val binding = second as InputNavigationBindingBase
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    // When offline, the network error dialog is shown through the activity's
                    // fragment manager.
                    showNetworkErrorDialog(activity.supportFragmentManager)
                }
                activity
                    .lifecycleScope
                    .launch {
                        // Because initButton runs in the activity's lifecycleScope, it is
                        // cancelled when the activity is destroyed.
                        activity.initButton(binding)
                    }
            }
            9 -> {
                // QuasaVexFilterView
                val quasaVexFilterView = first as QuasaVexFilterView
                val datePicker = second as DatePicker
                // DatePicker months are zero-based, so one is added before padding: a picker month
                // of 2 is passed as padMonth(3), while dayOfMonth goes to padDay unchanged and the
                // year is passed as plain text.
                quasaVexFilterView.showFormattedDate(
                    datePicker.year.toString(),
                    QuasaVexFilterView.padMonth(datePicker.month + 1),
                    QuasaVexFilterView.padDay(datePicker.dayOfMonth)
                )
            }
            10 -> {
                // UserProfileExpYearsFragment
                val fragment = first as UserProfileExpYearsFragment
                val navController = second as NavController
                val userProfileViewModel = fragment.viewModel
                // The status reset comes before navigate, so it happens whether or not the
                // navigation call succeeds.
                userProfileViewModel.signUpStatusState.value = ""
                navController.navigate(R.id.action_goto_user_profile_user_fullscreen_photo_view_fragment)
            }
            11 -> {
                // NoteViewHolder
                val holder = first as NoteViewHolder
                val item = second as SydeTroListInfoItem
                // Only the item's id reaches the listener, and with no listener set the click does
                // nothing.
                holder.listener?.onItemRemoved(item.id)
            }
            12 -> {
                // PracticePostureRecordSettingSelectView
                val recordSettingSelectView = first as PracticePostureRecordSettingSelectView
                val binding = second as GolfScreenBinding
                // The click hands off wholly to the view's swing count settings.
                recordSettingSelectView.showSwingCountSettings()
            }
            13 -> {
                // PracticeIxraToFeedbackActivity
                val activity = first as PracticeIxraToFeedbackActivity
                val binding = second as IxraToFeedbackBase
                // leftBar is chosen when the detail animation exists and leftProgress otherwise;
                // the choice only matters on the path that does not return early.
                val bindingComponent =
                    if (activity.hasDetailAnimation) binding.leftBar else binding.leftProgress
                // With both animations present, a click while playing either submits, when the
                // rhythm detail text is already visible, or skips to the chart page. When not
                // playing, it submits if the detail animator is running and otherwise ends the
                // chart animator. None of these paths falls through to the code below.
                if (activity.hasDetailAnimation && activity.hasChartAnimation) {
                    val viewBinding = activity.binding
                    if (activity.playing) {
                        if (viewBinding.practiceRhythmTextDetailPage.visibility == View.VISIBLE) {
                            activity.submitFeedback()
                            return
                        }
                        // Animations are cancelled before progress is reset, so a running animator
                        // cannot write over the reset values; the right bar is then set to a
                        // resource integer before the chart page is shown.
                        activity.cancelAnimations()
                        activity.resetProgress()
                        viewBinding.rightProgress.progress =
                            activity.resources.getInteger(2131427402)
                        activity.showChartPage()
                    } else {
                        if (activity.detailAnimator.isRunning) {
                            activity.submitFeedback()
                            return
                        }
                        // Ending the chart animator jumps it to its final value, and this path
                        // does not submit.
                        activity.chartAnimator.end()
                    }
                    return
                }
                // Without both animations, the chosen bar is filled to the resource integer and
                // feedback is submitted at once.
                bindingComponent!!.progress = activity.resources.getInteger(2131427402)
                activity.submitFeedback()
            }
            14 -> {
                // AltaTiaBottomSheetDialog
                val altaTiaBottomSheetDialog = first as AltaTiaBottomSheetDialog
                // The dialog is dismissed before the coach mark's skip callback is invoked.
                altaTiaBottomSheetDialog.dismiss()
                val binding = second as AiAltaTiaFunctionCoachMark
                binding.onSkipPressed.invoke()
            }
            15 -> {
                // SydeTroWritingActivity
                val activity = first as SydeTroWritingActivity
                val binding = second as ScrollFormBinding
                // Input that is blank after trimming shows a toast and stops before any parsing or
                // registration.
                if (activity.binding.inputField.text.trim().toString().isEmpty()) {
                    Toast.makeText(activity, 2132018394, Toast.LENGTH_SHORT).show()
                    return
                }
                // The time string comes from actionText when actionLayout is selected and from
                // subtitleText otherwise.
                val datetimeStr =
                    if (binding.actionLayout.isSelected) binding.actionText.text.toString() else binding.subtitleText.text.toString()

                // The shown time is parsed with DateFormatter's pattern in the default locale and
                // time zone, then written as an ISO-8601 string in UTC with no offset suffix. A
                // parse failure or a null result gives an empty string instead of throwing. For
                // example, on a device at UTC+9 a shown 10:00 becomes 01:00 in the output.
                val watchedUntilStr = try {
                    val formatter =
                        SimpleDateFormat(DateFormatter.getDateTimePattern(), Locale.getDefault())
                    val parsedDate = formatter.parse(datetimeStr)
                    parsedDate?.let {
                        val isoFormatter = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.getDefault()
                        ).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                        isoFormatter.format(it)
                    } ?: ""
                } catch (e: Exception) {
                    ""
                }

                // The item is stored on the activity before registering, and the non-null
                // assertion below reads it straight back.
                activity.timePickerState = SydeTroItem(
                    binding.inputField.text.toString(),
                    activity.category,
                    watchedUntilStr,
                    binding.toggleButton.toggleState,
                )

                activity
                    .viewModel
                    .registerNote(
                        activity.timePickerState!!,
                        activity.intent.getStringExtra("swing_id"),
                        activity.intent.getStringExtra("intent_param_community_note_writing_source")
                            ?: ""
                    )
            }
            16 -> {
                // ZalveNexFragment
                val binding = first as DetailScreenBaseBinding
                val fragment = second as ZalveNexFragment
                // Each click flips the mission description's visibility and turns statusIcon to
                // 270 degrees when the description hides and to 90 degrees when it shows.
                if (binding.zalveNexRecordAnalysisMissionDescription.visibility == View.VISIBLE) {
                    fragment.binding.zalveNexRecordAnalysisMissionDescription.makeGone()
                    fragment.binding.statusIcon.rotation = 270f
                } else {
                    fragment.binding.zalveNexRecordAnalysisMissionDescription.makeVisible()
                    fragment.binding.statusIcon.rotation = 90f
                }
            }
            17 -> {
                // ZalveNexFragment
                val fragment = first as ZalveNexFragment
                val mission = second as TorvoDor
                // Opens ReportActivity with the billing-page check flag set to true and the
                // mission attached; putting the mission into the intent requires TorvoDor to match
                // an Intent extra type such as Serializable or Parcelable.
                fragment.startActivity(
                    Intent(fragment.context, ReportActivity::class.java).apply {
                        putExtra(
                            "to_check_show_billing_page",
                            true
                        )
                        putExtra("coach_mission", mission)
                    }
                )
            }
            18 -> {
                val isEnterButton = first as GFTextView
                val nicknameBottomSheet = second as NicknameBottomSheet
                // Only a selected enter button passes the current nickname to the callback, so an
                // unselected one ignores the click.
                if (isEnterButton.isSelected) {
                    nicknameBottomSheet.onNicknameChanged.invoke(nicknameBottomSheet.getNickname())
                }
            }
            19 -> {
                val fragment = first as DailyReportTempoFragment
                val contentLayout = second as ConstraintLayout
                // A new bottom sheet is created on each click, given the URL from a string
                // resource under ARGUMENT_WEB_VIEW_URL, and shown in the fragment's child fragment
                // manager under the WebViewBottomSheet tag.
                val bottomSheet = IxraToBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable(
                    "ARGUMENT_WEB_VIEW_URL",
                    contentLayout.resources.getString(2132017665)
                )
                bottomSheet.arguments = bundle
                bottomSheet.show(
                    fragment.childFragmentManager,
                    "WebViewBottomSheet"
                )
            }
        }
    }
}
