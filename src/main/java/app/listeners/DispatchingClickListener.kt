/*
 * Routes every click to one handler, chosen by caseId, a number fixed when the listener is built.
 * callback and view_binding_base are untyped, and each branch casts them to the pair of types it
 * expects, so whoever creates the listener must pass objects that match that case. Each branch
 * does its work and returns. Any caseId with no branch falls through to a default that runs a
 * no-argument function and then dismisses a dialog. The listener keeps no state of its own; only
 * case 16 changes something that lasts across clicks, a BooleanRef owned by the caller.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.aireport.PostureProblemTitleFragment
import auth.LoginType
import coachmark.ReportCoachMarkConfig
import app.community.note.SydeTroViewHolder
import app.sydetro.SydeTroListInfoItem
import app.databinding.CheckboxListBinding
import app.databinding.GolfDetailBindingBase
import app.databinding.InputFormBinding
import app.databinding.LoadingBinding
import databinding.LoginEmailBinding
import databinding.LoginPasswordBinding
import app.databinding.PagerGridBinding
import databinding.PostureProblemTitleBinding
import app.databinding.SettingsBindingBase
import app.databinding.TopNavBinding
import app.dialog.CommonDialogFragment
import app.ui.enginemode.EngineModeBottomSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import app.home.popup.MainPopUpDialogFragment
import dailyreport.posture.CurrentProblem
import ai_report.posture_problem.description.PostureDescriptionFragment
import posture.DailyReportPostureProblemFragment
import dalnedor.DalneDorIxraToCard
import kotlinx.coroutines.flow.StateFlow
import app.report.flow.SwingStepProblemJob
import app.drasaza.listener.SwingOption
import app.time.DateFormatter
import userdata.AuthProvider
import userdata.SignUpData
import app.view2.BalloonFactory
import app.view2.makeGone

/**
 * Click listener shared by many screens. [caseId] selects the handler; [callback] and
 * [view_binding_base] hold the two objects that handler works on.
 */
class DispatchingClickListener(
    @JvmField val caseId: Int,
    @JvmField val callback: Any,
    @JvmField val view_binding_base: Any,
) : View.OnClickListener {

    /** Listener that passes the card's practice id to [callback]. */
    constructor(callback: Function1<*, *>, view_binding_base: DalneDorIxraToCard) :
        this(caseId = 9, callback = callback, view_binding_base = view_binding_base)

    /**
     * Every branch ends with a return, so only caseIds without a branch reach the code after the
     * when. If a cast does not match the objects given, it throws ClassCastException when the
     * click arrives, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (caseId) {
            // Hides the side player's play button, then starts sidePlayer. If sidePlayer is null,
            // the button is still hidden but nothing plays.
            0 -> {
                val t = callback
                val user = view_binding_base
                val binding = t as GolfDetailBindingBase
                var viewer: LanmeZoDetailActivity = user as LanmeZoDetailActivity
                binding.lanmeZoDetailSidePlayerViewPlayButton.makeGone()
                val player = viewer.sidePlayer
                if (player != null) {
                    player.play()
                }
                return
            }
            1 -> {
                val user_2 = view_binding_base
                // callback must be the setting view and view_binding_base its settings binding;
                // both are passed straight to the static showHandIdOption.
                DrasaZaSettingSelectView.showHandIdOption(callback as DrasaZaSettingSelectView, user_2 as SettingsBindingBase)
                return
            }
            2 -> {
                val user_3 = view_binding_base
                val binding_5 = callback as DrasaZaSettingSelectView
                val type = user_3 as SwingOption
                // If settingSelectCallback is null, the tap has no effect at all.
                val settingCallback = binding_5.settingSelectCallback
                if (settingCallback != null) {
                    // Forwards the chosen option to the record screen without showing its info.
                    settingCallback.onOptionSelected(type)
                }
                return
            }
            3 -> {
                val user_4 = view_binding_base
                val binding_2 = callback as CheckboxListBinding
                val activity_2: SignUpTermActivity = user_4 as SignUpTermActivity
                val checkbox = binding_2.checkBox5
                // The checkbox is toggled before syncAllCheckedState runs, so the all-checked
                // state, and then the agree button painted from it, include this tap's change.
                checkbox.setChecked(!checkbox.isChecked)
                activity_2.syncAllCheckedState()
                activity_2.updateAgreeButtonBackground()
                return
            }
            4 -> {
                val t_2 = callback
                val user_5 = view_binding_base
                val fragment = t_2 as PostureDescriptionFragment
                val viewer_2 = user_5 as GFEStepId
                val viewModel = fragment.descriptionViewModel
                // The step's problems open through the report's step event, in viewModelScope, so
                // it is cancelled with the view model rather than with this view.
                viewModel.viewModelScope.launch {
                    // Each tap builds a new SwingStepProblemJob and launches its own coroutine;
                    // nothing here cancels a job started by an earlier tap.
                    SwingStepProblemJob(viewModel, viewer_2)()
                }
                return
            }
            6 -> {
                val t_4 = callback
                val user_7 = view_binding_base
                val viewer_3 = t_4 as PostureProblemTitleFragment
                val binding_9 = user_7 as PostureProblemTitleBinding
                // The balloon is created on the first tap and stored on the fragment, so later
                // taps reuse the same one. The field is read back before use, so if it still holds
                // null, nothing is shown.
                if (viewer_3.coachMarkOverlay == null) {
                    viewer_3.coachMarkOverlay = BalloonFactory.createBalloon(R.string.label_show_hide_yolo, viewer_3.requireContext())
                }
                val balloon = viewer_3.coachMarkOverlay
                if (balloon != null) {
                    val view = binding_9.aiReportPostureMainProblemTitleIcon
                    balloon.showAlignBottom(view)
                }
                return
            }
            7 -> {
                val user_8 = view_binding_base
                var viewer_4: LoginWithEmailActivity = callback as LoginWithEmailActivity
                // The email text is read before the keyboard is hidden. The password screen is
                // then started through the activity's result launcher, with a SignUpData built
                // from that email under the extra key userSignUpData.
                val email = (user_8 as LoginEmailBinding).emailInputView.text.toString()
                val inputMethodManager = viewer_4.getSystemService("input_method") as InputMethodManager
                val focus = viewer_4.currentFocus
                // The keyboard is hidden only when some view has focus, because the window token
                // comes from the focused view. With no focus, this step is skipped.
                if (focus != null) {
                    val windowToken = focus.windowToken
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
                }
                val intent = Intent(viewer_4, LoginWithEmailPasswordActivity::class.java)
                intent.putExtra("userSignUpData", SignUpData(email = email))
                viewer_4.activityResultLauncher.launch(intent)
                return
            }
            8 -> {
                val user_9 = view_binding_base
                var viewer_5 = callback as LoginWithEmailPasswordActivity
                val binding_3 = user_9 as LoginPasswordBinding
                val password = binding_3.passwordInput.text
                // Hands the password field's text, as read, together with AuthProvider.EMAIL to
                // proceedToNickname; no check on the text is made here.
                viewer_5.proceedToNickname(password, AuthProvider.EMAIL)
                return
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val user_10 = callback as (Any?) -> Unit
                val activity_3 = view_binding_base as DalneDorIxraToCard
                user_10.invoke(activity_3.practiceId)
                return
            }
            10 -> {
                val t_5 = callback
                val user_11 = view_binding_base
                val binding_4 = t_5 as PagerGridBinding
                val fragment_3 = user_11 as MainPopUpDialogFragment
                // When the checkbox is ticked, today's date formatted by DateFormatter is saved
                // under the key main_popup before the dialog closes. When unticked, the dialog
                // closes and nothing is saved.
                if (binding_4.checkBox.isChecked) {
                    val value = DateFormatter.formatDate(java.util.Date())
                    ZenleVikApp.AppHelper.saveSettings(mapOf("main_popup" to value))
                }
                fragment_3.dismiss()
                return
            }
            11 -> {
                val user_12 = view_binding_base
                val item = callback as SydeTroListInfoItem
                val holder = user_12 as SydeTroViewHolder
                // Only a public note's row is reported (the lists open the note); other rows ignore the tap.
                if (item.isPublicItem) {
                    val listener = holder.listener
                    if (listener != null) {
                        listener.onItemRemoved(item.id)
                    }
                }
                return
            }
            12 -> {
                val t_6 = callback
                val user_13 = view_binding_base
                val viewer_6 = t_6 as LoginType
                val manager = user_13 as AccountManagementActivity
                // GOOGLE and APPLE accounts open no screen. PHONE opens the phone password change
                // through signOutLauncher, so its result comes back to the activity. Every other
                // type opens the email screen with startActivity, passing the view model's email
                // as userEmail, and no result is returned.
                if (viewer_6 != LoginType.GOOGLE && viewer_6 != LoginType.APPLE) {
                    if (viewer_6 == LoginType.PHONE) {
                        var intent_5 = Intent(manager, PhonePasswordChangeActivity::class.java)
                        manager.signOutLauncher.launch(intent_5)
                    } else {
                        val intent_6 = Intent(manager, EmailPasswordChangeActivity::class.java)
                        intent_6.putExtra("userEmail", manager.accountViewModel.email)
                        manager.startActivity(intent_6)
                    }
                }
                return
            }
            13 -> {
                val user_14 = view_binding_base
                val viewer_7 = callback as QuasaVexFilterView
                val sheet = user_14 as InputFormBinding
                val intent_4 = sheet.titleText
                // Both calls get the inverse of the title's current isSelected. This branch only
                // reads isSelected and never sets it.
                viewer_7.applyDateMode(!intent_4.isSelected)
                viewer_7.applyTint(!intent_4.isSelected)
                return
            }
            14 -> {
                val user_15 = view_binding_base
                val sheet_2 = callback as EngineModeBottomSheet
                val binding_6 = user_15 as TopNavBinding
                val listener_2 = sheet_2.modeListener
                if (listener_2 != null) {
                    // A selected icon maps to STABLE and an unselected one to DEPRECATED. The
                    // sheet is dismissed whether or not a modeListener is set.
                    val mode = if (binding_6.iconImage.isSelected) GFEEngineMode.STABLE else GFEEngineMode.DEPRECATED
                    listener_2.invoke(mode)
                }
                sheet_2.dismiss()
                return
            }
            15 -> {
                val t_7 = callback
                val user_16 = view_binding_base
                val viewer_8 = t_7 as LoadingBinding
                val activity_4 = user_16 as DailyReportActivity
                // The data group is hidden on every tap. The fragments are cleared and the report
                // is reloaded only while the ready flow holds false, and clearFragments runs
                // before loadReport.
                viewer_8.dailyReportDataGroup.makeGone()
                val viewModel_2 = activity_4.statViewModel
                // The flow is cast to StateFlow<Boolean> so its current value can be read without
                // collecting it; a flow of another type throws here.
                if (!(viewModel_2.readyStateFlow.flow as StateFlow<Boolean>).value) {
                    activity_4.clearFragments()
                    activity_4.loadReport()
                }
                return
            }
            16 -> {
                val t_8 = callback
                val user_17 = view_binding_base
                val flag = t_8 as Ref.BooleanRef
                val activity_5 = user_17 as PracticeReportActivity
                // The BooleanRef belongs to the creator, so the toggled value lasts across taps.
                // Example: element false becomes true, which logs the On event, sets white text
                // with the on drawable, and turns the adapter's pro image on. A second tap
                // reverses all three.
                val newFlag = !flag.element
                flag.element = newFlag
                val textColorResId: Int
                val drawableResId: Int
                if (!newFlag) {
                    FirebaseAnalyticsAccessor.reportEventPracticeEvtaNorProOff()
                    textColorResId = R.color.text_gray_565F6A
                    drawableResId = R.drawable.posture_report_pro_off_custom_btn
                } else {
                    FirebaseAnalyticsAccessor.reportEventPracticeEvtaNorProOn()
                    textColorResId = R.color.text_white
                    drawableResId = R.drawable.posture_report_pro_on_custom_btn
                }
                val binding_7 = activity_5.binding
                binding_7.labelTwo.setTextColor(activity_5.getColor(textColorResId))
                activity_5.binding.backButton.setBackgroundResource(drawableResId)
                // The adapter is given the value after the flip, and refresh() follows the
                // assignment, so the list redraws using the new value.
                val enabled = flag.element
                val adapter = activity_5.reportAdapter
                adapter.proImageVisible = enabled
                adapter.refresh()
                return
            }
            17 -> {
                val t_9 = callback
                val user_18 = view_binding_base
                val fragment_4 = t_9 as DailyReportPostureProblemFragment
                val problem = user_18 as CurrentProblem
                // Opens the practice guide for the problemId of the CurrentProblem bound to this
                // row.
                fragment_4.openPracticeGuide(problem.problemId)
                return
            }
            19 -> {
                val t_10 = callback
                val user_20 = view_binding_base
                val viewer_9 = t_10 as com.skydoves.balloon.Balloon
                val config = user_20 as ReportCoachMarkConfig
                // dismiss() runs first on every tap; the skip listener, if present, runs after it.
                viewer_9.dismiss()
                val skipClickListener = config.skipClickListener
                if (skipClickListener != null) {
                    skipClickListener()
                    return
                }
                return
            }
        }
        // Default path for every caseId without a branch above, 5 and 18 included. The callback
        // runs first, while the dialog is still showing, and the dialog is dismissed only after it
        // returns.
        val user_21 = view_binding_base
        val t_11 = callback as Function0<*>
        val fragment_5 = user_21 as CommonDialogFragment
        t_11.invoke()
        fragment_5.dismiss()
    }
}
