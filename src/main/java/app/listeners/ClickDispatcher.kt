/*
 * Handles clicks for many screens with one listener class, choosing the handler by the integer
 * action and casting owner and binding to the types that handler expects. Each branch reads the
 * captured objects, then changes view state, calls a view model, starts an activity or coroutine,
 * shows a tooltip or runs a callback. Whoever creates a dispatcher must pair the action number
 * with an owner and a binding of the matching types, because every branch casts without checking
 * and a mismatch throws ClassCastException only when the view is clicked. Any action outside 0 to
 * 20 runs the selector menu handler of the video analysis activity.
 */
package app.listeners

import aireport.header.AiReportHeaderFragment
import analytics.MixpanelEvent
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import com.kizitonwose.calendarview.model.DayOwner
import app.callbacks3.CalendarDayViewHolder
import coachmark.ReportCoachMarkConfig
import coachstat.CoachDailyStatFragment
import com.bumptech.glide.Glide
import app.community2.ReportReasonDialog
import kotlinx.coroutines.launch
import dailyreport.posture.CurrentProblem
import app.databinding.AnimatedResultBaseBinding
import app.databinding.CheckboxListBinding
import app.databinding.ErrorStateBaseBinding
import app.databinding.GolfDetailBindingBase
import app.databinding.InputFieldBinding
import app.databinding.PasswordFormBinding
import app.databinding.PhoneInputBaseBinding
import app.databinding.PostureProblemContentBinding
import app.databinding.RadioGroupBinding
import app.databinding.SearchBinding2
import app.databinding.SettingsBindingBase
import app.databinding.SliderSettingsBinding2
import ai_report.posture_problem.description.PostureDescriptionFragment
import app.dialog.showNetworkErrorDialog
import emoji.EmojiType
import findpassword.internal.sendChangePassEmailCoroutine
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.getFirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFInput
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.swing_image_download.SwingImageDownloadActivity
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.community.common.CommunityCommentInputBox
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.ChangePasswordPressedAction
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import app.jalvira.video.ClubAndPoseClickListener
import app.jalvira.video.ClubClickListener
import app.jalvira.video.HandedClickListener
import jalvira.SelectorMenuType
import app.jalvira.video.ViewActionClickListener
import posture.DailyReportPostureProblemFragment
import report.ReportReason
import app.altatia.AltaTiaBottomSheetDialog
import signup.SignUpData
import logger.DebugLogger
import app.swing2.SwingIconType
import commentinput.CommentInputMode
import app.support2.UiHelper
import app.swing.SwingVideoMetadata
import swingimage.SwingImageType
import ui.swing.list.ListItemViewHolder
import app.time.DateFormatter
import tooltip.CoachMark
import coachmark.showBelow
import app.view2.BalloonFactory
import app.view2.makeGone
import app.view2.makeVisible
import app.view2.setMirrored
import app.view2.setThrottledClickListener

// Click listener shared by several screens; [action] selects the handler, [owner] and [binding] hold its captured values.
class ClickDispatcher(
    @JvmField val action: Int,
    @JvmField val owner: Any?,
    @JvmField val binding: Any?,
) : View.OnClickListener {

    /**
     * Builds the emoji handler for action 12: the callback becomes owner and the coach mark
     * becomes binding, which is the pairing that branch 12 casts back.
     */
    constructor(onEmojiSelected: (EmojiType) -> Unit, coachMark: CoachMark) : this(12, onEmojiSelected, coachMark)

    /**
     * Each branch re-casts owner and binding into locals, and many of them shadow the binding
     * property, so a cast in one branch has no effect on any other branch.
     */
    override fun onClick(v: View) {
        when (action) {
            // Toggles sound on the front player, using the image's selected flag as the sound-on
            // state.
            0 -> {
                val self = owner as GolfDetailBindingBase
                val activity = binding as LanmeZoDetailActivity
                self.imageView.let {
                    val enabled = it.isSelected
                    it.isSelected = !enabled
                    // The volume follows the old flag, not the new one. Clicking a selected icon
                    // unselects it and sets volume 0f, and clicking an unselected icon selects it
                    // and sets 1f. A null player skips the call, but the icon still flips.
                    activity.frontPlayer?.setVolume(
                        if (enabled) {
                            0f
                        } else {
                            1f
                        }
                    )
                }
            }

            1 -> {
                val self = owner as ErrorStateBaseBinding
                val fragment = binding as CoachDailyStatFragment
                // The previous-day arrow (retryIcon): disabled at the oldest day, it shows a toast
                // instead of stepping back.
                if (!self.retryIcon.isEnabled) {
                    // The message is read from the fragment's string resources, so the fragment
                    // must be attached when the arrow is tapped.
                    fragment.parentViewModel.showToast(fragment.getString(2132017943))
                } else {
                    fragment.viewModel.changeMonth(true)
                }
            }

            2 -> {
                val self = owner as CalendarDayViewHolder
                val activity = binding as CoachDailyCalendarActivity
                // A holder that is not yet bound has a null day, and the click returns without
                // doing anything.
                val day = self.day ?: return
                // Only days of the month on display react; leading and trailing days from
                // neighbouring months are ignored.
                if (day.owner == DayOwner.THIS_MONTH) {
                    // A day in activity.dates opens its daily report when online or shows a
                    // snackbar when offline. A day not in the list shows a snackbar only when it
                    // equals startDate, and every other day does nothing.
                    if (day.date in activity.dates) {
                        if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                            FirebaseAnalyticsAccessor.reportEventCoachHistoryDay()
                            // The same text is turned into the compact date for the event and is
                            // also put, unchanged, into the intent extra.
                            val date = day.date.toString()
                            val createDate = DateFormatter.toCompactDate(date)
                            val event = MixpanelEvent("AI Coach Report View")
                            event.addProperty("calendar", "source")
                            event.addProperty(createDate, "createdate")
                            event.send()
                            val intent = Intent(activity.baseContext, DailyReportActivity::class.java)
                            intent.putExtra("dailyReportDate", date)
                            // Starting the report through activityResultLauncher sends its result
                            // back to the callback the calendar activity registered.
                            activity.activityResultLauncher.launch(intent)
                        } else {
                            activity.showSnackBar(2132018427)
                        }
                        FirebaseAnalyticsAccessor.reportEventCoachHistoryDay()
                    } else {
                        if (day.date == activity.startDate) {
                            activity.showSnackBar(2132018129)
                        }
                    }
                }
            }

            3 -> {
                // Selects the footer option of the pair, deselecting layoutExtra so that only one
                // of the two layouts is marked selected.
                val self = owner as DrasaZaSettingSelectView
                val binding = binding as SettingsBindingBase
                self.recordSetting = self.recordSetting.copy()
                binding.layoutExtra.isSelected = false
                binding.layoutFooter.isSelected = true
            }

            4 -> {
                val self = owner as CheckboxListBinding
                val activity = binding as SignUpTermActivity
                // Flips the fourth checkbox first, so that both activity calls after it read the
                // new checked state.
                self.checkBox4.isChecked = !self.checkBox4.isChecked
                activity.syncAllCheckedState()
                activity.updateAgreeButtonBackground()
            }

            5 -> {
                val self = owner as PostureDescriptionFragment
                val binding = binding as PostureProblemContentBinding
                // The balloon is created once and stored on the fragment, so later clicks reuse
                // the same tooltip instead of building a new one.
                if (self.tooltipHolder == null) {
                    self.tooltipHolder = BalloonFactory.createBalloon(2132018379, self.requireContext())
                }
                // The let skips showing when the stored balloon is still null, and otherwise
                // anchors it below the score image.
                self.tooltipHolder?.let { coachMark ->
                    CoachMark.showBelow(coachMark, binding.imageScore)
                }
            }

            6 -> {
                val self = owner as SliderSettingsBinding2
                val activity = binding as TimerSettingActivity
                self.firstToggle.apply {
                    // The new state is worked out from toggleState before anything changes. For
                    // example, off becomes true, so the layout is made visible, the view model
                    // gets true, and only then is the toggle itself set.
                    val newState = !this.toggleState
                    val layout = self.firstLayout
                    if (newState) {
                        layout.makeVisible()
                    } else {
                        layout.makeGone()
                    }
                    activity.timerViewModel.setSwingAnalysisEnabled(newState)
                    this.setToggleState(newState)
                }
            }

            7 -> {
                val self = owner as LoginWithEmailFindPasswordActivity
                val binding = binding as InputFieldBinding
                // An offline click only shows the network error dialog. An online click sends the
                // email inside lifecycleScope, so the coroutine is cancelled when the activity's
                // lifecycle is destroyed.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    self.supportFragmentManager.showNetworkErrorDialog()
                } else {
                    self.lifecycleScope.launch { sendChangePassEmailCoroutine(self, binding) }
                }
            }

            8 -> {
                val self = owner as LoginWithPhoneActivity
                val binding = binding as PhoneInputBaseBinding
                // Reads the typed number, hides the keyboard, then passes the number inside
                // SignUpData under the key userSignUpData to the password screen.
                val phoneNumber = binding.phoneInput.getGfInputText()
                val immValue =
                    self.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val view = self.currentFocus
                // With no focused view there is no window token to hide the keyboard from, so that
                // step is skipped.
                if (view != null) {
                    immValue.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val intent = Intent(self, LoginWithPhonePasswordActivity::class.java)
                intent.putExtra("userSignUpData", SignUpData(number = phoneNumber))
                self.passwordActivityLauncher.launch(intent)
            }

            9 -> {
                val self = owner as SwingImageDownloadActivity
                val binding = binding as SwingImageType
                // The chosen type is stored first because the bitmap lookup and the icon
                // highlighting below both read self.imageType.
                self.imageType = binding

                val b = self.binding
                // The step images are kept by the view model under the icon types, which list the
                // same twelve images in the same order.
                val image = self.viewModel.getBitmap(SwingIconType.entries[self.imageType.ordinal])
                // When no bitmap exists for the type, the shown image stays as it is, but the
                // icons below still update.
                image?.let {
                    val imageView = b.zoomImageView
                    try {
                        // The current drawable is used as the placeholder, so the previous image
                        // stays visible while the new one loads.
                        Glide.with(imageView.context).load(image).placeholder(imageView.drawable).into(imageView)
                    } catch (e: Exception) {
                        DebugLogger.logMessage("TAG_DEBUG", "error in load when Loading Images $e")
                        com.google.firebase.appcheck.internal.CrashReportHelpers.reportNonFatal(
                            "when",
                            "ImageView.safeImageLoadWithPlaceHolder.",
                            FirebaseCrashlyticsAccessor,
                            e
                        )
                    }
                }
                // Each icon's selected state is its comparison with the chosen type, so the chosen
                // type's icon is selected and every other listed icon is cleared on each click.
                val icons = self.binding
                icons.swingDownloadIcon10View.setSelectedState(self.imageType == SwingImageType.PANORAMA)
                icons.swingDownloadIcon7View.setSelectedState(self.imageType == SwingImageType.FOUR_FIRST)
                icons.swingDownloadIcon8View.setSelectedState(self.imageType == SwingImageType.FOUR_SECOND)
                icons.swingDownloadIcon4View.setSelectedState(self.imageType == SwingImageType.EIGHT)
                icons.swingDownloadIcon1View.setSelectedState(self.imageType == SwingImageType.ADDRESS)
                icons.swingDownloadIcon11View.setSelectedState(self.imageType == SwingImageType.TAKE_BACK)
                icons.swingDownloadIcon2View.setSelectedState(self.imageType == SwingImageType.BACK_SWING)
                icons.swingDownloadIcon12View.setSelectedState(self.imageType == SwingImageType.TOP)
                icons.swingDownloadIcon3View.setSelectedState(self.imageType == SwingImageType.DOWN_SWING)
                icons.swingDownloadIcon9View.setSelectedState(self.imageType == SwingImageType.IMPACT)
                icons.swingDownloadIcon6View.setSelectedState(self.imageType == SwingImageType.FOLLOW_THROUGH)
                icons.swingDownloadIcon5View.setSelectedState(self.imageType == SwingImageType.FINISH)
            }

            10 -> {
                val self = owner as AiReportHeaderFragment
                val binding = binding as AnimatedResultBaseBinding
                // Like the posture tooltip, the balloon is built once on the fragment and shown
                // below the rhythm icon on every click.
                if (self.firstTooltip == null) {
                    self.firstTooltip = BalloonFactory.createBalloon(2132019746, self.requireContext())
                }
                self.firstTooltip?.let { coachMark -> CoachMark.showBelow(coachMark, binding.aiReportHeaderRhythmIcon) }
            }

            11 -> {
                val self = owner as CommunityCommentInputBox
                val action = binding as String
                // Locks the input while sending: focus is cleared, the send icon is swapped for
                // the playing send animation, and the touch blocker is made visible over the box.
                self.getBinding().apply {
                    this.inputField.clearFocus()
                    this.communityCommentInputSendIcon.makeGone()
                    this.communityCommentInputTouchBlocker.makeVisible()
                    this.communityCommentInputSendAnimation.makeVisible()
                    this.communityCommentInputSendAnimation.playAnimation()
                }
                // Listener gets the action string as the send of the input mode current at click time.
                self.listener?.run {
                    when (self.inputMode) {
                        CommentInputMode.COMMENT -> onInputAction(action, commentinput.CoachDailyStatFragment.VALID)
                        CommentInputMode.COMMENT_MODIFY -> onInputAction(action, commentinput.CoachDailyStatFragment.VALID)
                        CommentInputMode.REPLY -> onInputAction(action, commentinput.CoachDailyStatFragment.VALID)
                        CommentInputMode.REPLY_MODIFY -> onInputAction(action, commentinput.CoachDailyStatFragment.VALID)
                    }
                }
            }

            12 -> {
                // The callback runs with FIRE before the coach mark is dismissed.
                val self = owner as (EmojiType) -> Unit
                val binding = binding as CoachMark
                self(EmojiType.FIRE)
                binding.dismiss()
            }

            13 -> {
                val self = owner as PhonePasswordChangeActivity
                val binding = binding as PasswordFormBinding
                val viewModel = self.viewModel
                val newPassword =
                    binding.confirmPasswordField.getCurrentPassword()
                // When offline, the result is reported as IS_OFFLINE and the loading state is
                // never switched on.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    viewModel.handleChangeResult(FirebaseAuthResultStatus.IS_OFFLINE)
                } else {
                    // Loading is switched on before the launch. ChangePasswordPressedAction is the
                    // coroutine body and gets the view model and the new password. The try only
                    // catches exceptions thrown while launching, since an exception inside the
                    // launched coroutine does not come back to this caller.
                    viewModel.updateLoading(true)
                    try {
                        viewModel.viewModelScope.launch(
                            block = ChangePasswordPressedAction(viewModel, newPassword, null)
                        )

                    } catch (e: Exception) {
                        // The caught exception is turned into an auth status for the view model,
                        // and loading is switched off again.
                        viewModel.handleChangeResult(getFirebaseAuthResultStatus(e))
                        viewModel.updateLoading(false)
                    }

                }

            }

            14 -> {
                val self = owner as GFInput
                val binding = binding as SearchBinding2
                // Toggles password visibility: a selected end icon removes the transformation so
                // the text shows plainly, and an unselected one masks it again.
                self.endIconSelected = !self.endIconSelected
                binding.clearIcon.setSelected(self.endIconSelected)
                val transformation = if (self.endIconSelected) {
                    null
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                binding.inputField.apply {
                    setTransformationMethod(transformation)
                    // The text size is set again in pixels to its current value right after the
                    // transformation changes.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    // Puts the cursor after the last character, for example at 8 in an
                    // eight-character password.
                    setSelection(this.text.length)
                }
            }

            15 -> {
                // In this branch binding is the toggle and owner is the callback. With a null
                // callback the click changes nothing, not even the toggle.
                val self = binding as GFToggleButton
                val onCheckedChange = owner as ((Boolean) -> Unit)?
                onCheckedChange?.let {
                    // The order is to flip the state, animate to it, then pass the new state to
                    // the callback.
                    self.toggleState = !self.toggleState
                    self.animateToggle(self.toggleState)
                    onCheckedChange(self.toggleState)
                }
            }

            16 -> {
                val self = owner as RadioGroupBinding
                val binding = binding as ReportReasonDialog
                // The checks run in this order and the first checked button wins. With none of the
                // four checked, the reason is INAPPROPRIATE_NICKNAME.
                val reason = when {
                    self.radioButton5.isChecked -> ReportReason.SPAM
                    self.radioButton3.isChecked -> ReportReason.OFFENSIVE
                    self.radioButton1.isChecked -> ReportReason.EXPLICIT_CONTENT
                    self.radioButton4.isChecked -> ReportReason.PRIVACY_LEAK
                    else -> ReportReason.INAPPROPRIATE_NICKNAME
                }
                // The reason goes to onCancelCallback, and nothing happens when that callback is
                // null.
                binding.onCancelCallback?.invoke(reason)
            }

            17 -> {
                val self = owner as AltaTiaBottomSheetDialog
                val binding = binding as (() -> Unit)
                // The sheet is dismissed before the callback runs, so the callback never runs
                // while the sheet is still shown.
                self.dismiss()
                binding.invoke()
            }

            18 -> {
                val self = owner as DailyReportPostureProblemFragment
                val problem = binding as CurrentProblem
                // The problem is captured when the listener is made, so the guide opens for that
                // problem's id even if the screen has changed since.
                val current = problem.problemId
                self.openPracticeGuide(current)
            }

            19 -> {
                val self = owner as CoachMark
                val binding = binding as ReportCoachMarkConfig
                // The coach mark is dismissed first, and then the config's previous-step callback
                // runs if it is set.
                self.dismiss()
                binding.prevClickListener?.invoke()
            }

            20 -> {
                val self = owner as ListItemViewHolder
                val binding = binding as SwingVideoMetadata
                // Passes the captured metadata to the holder's listener, and a null listener drops
                // the click.
                self.listener?.invoke(binding)
            }

            else -> {
                // Every other action value, negatives included, lands here: owner must be the
                // analysis activity and binding the menu type that was tapped.
                val self = owner as JalviRaVideoAnalysisActivity
                val menuType = binding as SelectorMenuType
                // The first pass marks the current choice and sets the menu's icons and labels.
                // Then the animator starts, and a second pass installs the click listeners for the
                // two options.
                when (menuType) {
                    SelectorMenuType.POSE -> {
                        // The choice is read from the flow's value at click time, so the menu
                        // shows the latest pose direction.
                        val poseValue = self.jalviRaViewModel.poseDirectionFlow.value
                        val menuBinding = self.binding
                        val secondPose = menuBinding.jalviRaVideoSelectorMenuSecondContainer
                        val firstPose = menuBinding.jalviRaVideoSelectorMenuFirstContainer
                        // Directions other than FRONT or SIDE leave both options unselected
                        // instead of guessing a default.
                        when (poseValue) {
                            GFEPoseDirection.FRONT -> {
                                firstPose.setSelected(true)
                                secondPose.setSelected(false)
                            }

                            GFEPoseDirection.SIDE -> {
                                firstPose.setSelected(false)
                                secondPose.setSelected(true)
                            }

                            else -> {
                                firstPose.setSelected(false)
                                secondPose.setSelected(false)
                            }
                        }
                        // The handed icons are refreshed from handedFlow in the pose menu too, so
                        // they match the current handedness.
                        self.updateHandedIcons(self.jalviRaViewModel.handedFlow.value)
                        self.updateSelectorMenuContent(
                            2131231724,
                            2132017910,
                            2131231723,
                            2132017806,
                        )
                    }

                    SelectorMenuType.CLUB -> {
                        val clubTypeValue = self.jalviRaViewModel.clubTypeFlow.value
                        val menuBinding = self.binding
                        val secondClub = menuBinding.jalviRaVideoSelectorMenuSecondContainer
                        val firstClub = menuBinding.jalviRaVideoSelectorMenuFirstContainer
                        // IRON selects the first option, DRIVER the second, and any other club
                        // type selects neither.
                        when (clubTypeValue) {
                            GFEClubType.IRON -> {
                                firstClub.setSelected(true)
                                secondClub.setSelected(false)
                            }

                            GFEClubType.DRIVER -> {
                                firstClub.setSelected(false)
                                secondClub.setSelected(true)
                            }

                            else -> {
                                firstClub.setSelected(false)
                                secondClub.setSelected(false)
                            }
                        }
                        self.updateHandedIcons(self.jalviRaViewModel.handedFlow.value)
                        self.updateSelectorMenuContent(
                            2131231722,
                            2132018101,
                            2131231721,
                            2132017805,
                        )
                    }

                    SelectorMenuType.HANDED -> {
                        val menuBinding = self.binding
                        // Both icons are un-mirrored before the handed icons are set, so they
                        // start from a plain orientation whichever menu was open before.
                        menuBinding.jalviRaVideoSelectorMenuFirstIcon.setMirrored(false)
                        menuBinding.jalviRaVideoSelectorMenuSecondIcon.setMirrored(false)
                        // The handed icon pair depends on pose direction; only FRONT picks the
                        // first pair, SIDE and any other value fall to the second.
                        if (self.jalviRaViewModel.poseDirectionFlow.value == GFEPoseDirection.FRONT) {
                            self.updateSelectorMenuContent(2131231599, 2132018130, 2131231600, 2132019756)
                        } else {
                            self.updateSelectorMenuContent(2131231635, 2132018130, 2131231636, 2132019756)
                        }
                        val handedValue = self.jalviRaViewModel.handedFlow.value
                        val handedBinding = self.binding
                        // Left-handed selects the first option, and any other value selects the
                        // second, so exactly one of the two options is selected here.
                        handedBinding.jalviRaVideoSelectorMenuFirstContainer.setSelected(
                            handedValue == GFEHandedId.LEFT_HANDED
                        )
                        handedBinding.jalviRaVideoSelectorMenuSecondContainer.setSelected(
                            handedValue != GFEHandedId.LEFT_HANDED
                        )
                    }
                }

                (self.selectorMenuAnimatorLazy.value as ValueAnimator).start()

                // Each container gets a throttled listener with an interval of 1000L. The listener
                // class and its code change with the menu: ViewActionClickListener takes 3 for the
                // pose menu and 1 for the handed menu.
                val containerBinding = self.binding
                val secondContainer = containerBinding.jalviRaVideoSelectorMenuSecondContainer
                val firstContainer = containerBinding.jalviRaVideoSelectorMenuFirstContainer

                when (menuType) {
                    SelectorMenuType.POSE -> {
                        firstContainer.setThrottledClickListener(1000L, ViewActionClickListener(self, 3))
                        secondContainer.setThrottledClickListener(1000L, ClubAndPoseClickListener(self, 3))
                    }

                    SelectorMenuType.CLUB -> {
                        val contentBinding = self.binding
                        // Only the club menu makes both content views visible and resizes both
                        // icons here; the pose and handed menus leave those views as they are.
                        contentBinding.jalviRaVideoSelectorMenuFirstContent.makeVisible()
                        contentBinding.jalviRaVideoSelectorMenuSecondContent.makeVisible()

                        // 36 dp in pixels is used as both width and height of each icon, for
                        // example 108 px on a screen with density 3.0.
                        val facePadding = UiHelper.intDpToPx(36, self)

                        val iconBinding = self.binding
                        iconBinding.jalviRaVideoSelectorMenuFirstIcon.apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.width = facePadding
                            params.height = facePadding
                            // Assigning layoutParams back makes the view request a new layout with
                            // the changed size.
                            layoutParams = params
                        }

                        iconBinding.jalviRaVideoSelectorMenuSecondIcon.apply {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.width = facePadding
                            params.height = facePadding
                            layoutParams = params
                        }

                        // The club menu uses ClubAndPoseClickListener for the first option, which
                        // the pose menu uses for its second option, with code 0 instead of 3.
                        firstContainer.setThrottledClickListener(1000L, ClubAndPoseClickListener(self, 0))
                        secondContainer.setThrottledClickListener(1000L, ClubClickListener(self, 0))
                    }

                    SelectorMenuType.HANDED -> {
                        // The handed menu gives its first option HandedClickListener and its
                        // second ViewActionClickListener with code 1.
                        firstContainer.setThrottledClickListener(1000L, HandedClickListener(self, 0))
                        secondContainer.setThrottledClickListener(1000L, ViewActionClickListener(self, 1))
                    }
                }
            }
        }
    }
}
