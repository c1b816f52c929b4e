/*
 * Routes a click to one of many screens by casting the stored target to the type that clickType
 * implies and calling that screen's own handler. One instance holds one target and one kind, both
 * fixed at construction, and onClick reads them on every click without keeping any other state.
 * Each branch only forwards to members of the target, such as binding fields, view models, result
 * launchers and dialogs. A target that does not match its clickType therefore fails with a
 * ClassCastException when the click happens, not when the listener is built.
 */
package app.ui.clicks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.coach.CoachEventViewModel
import app.di.fragment.PosturePerfectFragment
import app.firebase.UserInfoState
import app.listener.NoOpAction
import app.dalnoto.ColorType
import app.report.flow.MissionCloseCoroutine
import app.report.flow.ReportViewModel
import app.view2.makeInvisible
import app.view2.makeVisible
import app.dialog.DialogFactory
import analytics.AnalyticsHolder
import analytics.AnalysisModeTypes
import app.community.usernote.CommunityUserNoteMainFragment
import app.text.DebounceLambda
import coach.monthlystat.CoachMonthlyStatFragment
import app.ui.coach.CoachMessageFragment
import app.aireport.PostureProblemTitleFragment
import app.onboarding.DrasaZaOnBoardingFragment
import app.permission.PermissionHelper
import app.login.phone.SignUpPurpose
import app.home.collect.HomeFragment
import app.databinding.FormBaseBinding as ActivityLoginWithPhonePasswordBinding
import app.databinding.GuideLineContentBinding
import app.databinding.WebScreenBaseBinding
import app.ui.helpers.safeImageLoad
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import emoji.NoteListTabType
import tracking.AdPlacement
import practice.PracticeFragment
import duration.CameraSetting
import terms.TermsCategory
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.CustomTextLoadingView
import kr.co.jaltabex.zenlevik.util.ui.gf.GFSelection
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToColorSelector
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.signup.welcome.SignUpWelcomeActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity

// Shared click listener: clickType selects which screen's handler runs on target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val clickType: Int) : View.OnClickListener {

    /**
     * The clicked view v is used only by kind 16, which passes it on; every other branch ignores
     * it and acts on target alone.
     */
    override fun onClick(v: View) {
        // Kinds 13, 14 and 22 (media3's player-control and Material's password-toggle clicks) stand in
        // internal/ClickDispatcherInternals.kt. Any clickType outside 0..28 falls to the else branch, so an unknown value casts target
        // to CommunityUserNoteMainFragment.
        when (clickType) {
            0 -> {
                // Kind 0 dismisses the recording-duration sheet, which in turn runs that sheet's
                // onDismissCallback through its onDismiss override.
                val dialog = target as RecordingDurationBottomSheet
                dialog.dismiss()
            }
            1 -> {
                val guideLineContentBinding = target as GuideLineContentBinding

                val guideLineView = guideLineContentBinding.guideLineView
                // flag is the new state, the inverse of the guide line's current visibility; for
                // example a visible line gives false, which hides the drawing canvas, loads the
                // other toggle image and then hides the line itself.
                val flag = !guideLineView.getIsVisibility()
                val muteButton = guideLineContentBinding.guideLineSkeletonToggle
                val manualDrawCanvas = guideLineContentBinding.guideLineManualDrawCanvas
                if (flag) {

                    // on
                    manualDrawCanvas.makeVisible()
                    (muteButton as ImageView).safeImageLoad(2131231516)
                } else {

                    // off
                    manualDrawCanvas.makeInvisible()
                    (muteButton as ImageView).safeImageLoad(2131231515)
                }
                guideLineView.setGuideLineVisible(flag)
            }

            2 -> {

                val activity = target as kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
                // The first button runs ScreenActionRunner kind 2 on the activity; the second is
                // NoOpAction and runs nothing of its own.
                val button1 = app.dialog.DialogButton(2132017696, app.listeners.ScreenActionRunner(activity, 2))
                val button2 = app.dialog.DialogButton(2132017387, NoOpAction)
                // The tag "askClearAllDrawable" identifies this dialog in the activity's fragment
                // manager.
                DialogFactory.showIconTwoButtonDialog(
                    2132018031,
                    2132018033,
                    button1,
                    button2,
                    activity.supportFragmentManager,
                    "askClearAllDrawable"
                )
            }

            3 -> {
                val lam = target as CoachMonthlyStatFragment
                // At index 0 there is no earlier stat, so a toast is shown and the index stays;
                // otherwise the index moves back one, e.g. 2 becomes 1, and monthlyStats[1] is
                // bound.
                if (lam.currentStatIndex == 0) {
                    val message = lam.getString(2132017808)
                    lam.coachEventViewModel.showToast(message)
                } else {
                    lam.currentStatIndex--
                    lam.bindStat(lam.monthlyStats[lam.currentStatIndex])
                }
            }

            4 -> {

                val activity = target as DrasaZaActivity

                // The event is reported and the ad view resumed before the settings selection
                // opens; the safe calls skip the resume when the container or its ad view is null.
                FirebaseAnalyticsAccessor.reportEventZalveNexOptionDialogOpen()
                activity.adContainer?.adView?.resume()
                activity.showSettingSelect()
            }


            5 -> {

                val fragment = target as DalnoToColorSelector
                fragment.highlightColor(ColorType.PURPLE)
            }

            6 -> {

                val activity = target as ReportMainTabSettingActivity
                val intent = Intent(activity, BillingClientActivity::class.java)
                // Billing starts through the activity's result launcher, so its result is
                // delivered to the callback that launcher was registered with.
                activity.activityResultLauncher.launch(intent)
            }

            7 -> {

                val activity = target as ReportVideoSpeedSettingActivity

                val binding = activity.binding
                binding.radioGroupA.apply {
                    val wasVisible = visibility == View.VISIBLE
                    // The container's current visibility decides both the new visibility and the
                    // button's word: Show when it collapses, Hide when it expands.
                    visibility = if (wasVisible) View.GONE else View.VISIBLE

                    activity.setGroupWord(R.id.icon_a_word, !wasVisible)
                }

                // Both other containers are hidden after every toggle, whether this group just
                // opened or closed.
                activity.hidePostureContainer()
                activity.hideTempoContainer()
            }
            8 -> {

                val dialog = target as DefaultInterstitialView
                dialog.onAdvancedPlan()
            }

            9 -> {

                val dalneTecActivity = target as DalneTecActivity
                // The permission result is handed, as it arrives, to an ActivityEventLambda of
                // kind 2 bound to this activity.
                PermissionHelper.requestWritePermission { drasaza.coroutines.ActivityEventLambda(dalneTecActivity, 2).invoke(it) }
            }
            10 -> {

                val activity = target as SignUpTermActivity

                activity.openTermsWebView(TermsCategory.PRIVACY_INFO_USAGE)
            }
            11 -> {

                val fragment = target as HomeFragment
                // The community-entry event is reported first; the view model is then read from
                // the fragment's systemFeatureInfoViewModel holder and cast before loadFeatureInfo
                // runs.
                FirebaseAnalyticsAccessor.reportHomeCommunityEnter()
                (fragment.systemFeatureInfoViewModel.value as SystemFeatureInfoViewModel).loadFeatureInfo()
            }

            12 -> {

                val activity = target as SignUpWelcomeActivity
                activity.finishSignUp()
            }


            15 -> {

                val fragment = target as PosturePerfectFragment
                // Guests only reload the report; any other user gets the billing screen, with the
                // tracker placement set to AI_REPORT_PERFECT_BN before the launch.
                if(UserInfoState.isGuest()) {
                    fragment.secondaryViewModel.onReloadReport()
                } else {
                    AnalyticsHolder.trackerSettings = AdPlacement.AI_REPORT_PERFECT_BN
                    val intent = Intent(fragment.activity, BillingClientActivity::class.java)
                    fragment.activityResultLauncher.launch(intent)
                }
            }


            16 -> {
                (target as DebounceLambda).invoke(v)
            }

            17 -> {

                val activity = target as VideoRecordingDurationSettingActivity
                val viewModel: VideoRecordingDurationSettingViewModel = activity.videoRecordingViewModel
                // The update ignores the previous duration and always stores
                // CameraSetting.STANDARD.
                viewModel.mutableDurationState.update {
                    CameraSetting.STANDARD
                }

            }

            18 -> {
                val fragment = target as PostureProblemTitleFragment
                fragment.reportOtherProblemClicked()
            }


            19 -> {
                val o = target as DrasaZaOnBoardingFragment
                // step is increased before showStep, so the next step is shown, e.g. step 1
                // becomes 2 and showStep(2) runs.
                o.step++
                o.showStep(o.step)
            }


            20 -> {
                val activity = target as LoginWithEmailPasswordActivity
                activity.openFindPassword()
            }

            21 -> {

                val fragment = target as PracticeFragment
                // Default and guest users get the subscription dialog; everyone else has the
                // analytics source set to TAB and opens the guide through resultLauncher.
                if(UserInfoState.isDefaultOrGuest()) {
                    fragment.showSubscriptionDialog()
                } else {
                    AnalyticsHolder.aliasInfo = AnalysisModeTypes.Source.TAB
                    val intent = Intent(fragment.requireContext(), PracticeIxraToGuideActivity::class.java)
                    fragment.resultLauncher.launch(intent)
                }
            }


            23 -> {
                val activity = target as LoginWithPhonePasswordActivity
                // 키보드 내리기
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // hideSoftInputFromWindow needs a window token from the focused view, so the
                // keyboard is hidden only when some view has focus.
                var view = activity.currentFocus
                if(view != null) {
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }

                val u = activity.userSignUpData.value
                // If no sign-up data is loaded this is null, and the intent extra is put as null.
                // The number came with the data from the phone step; the password field's text is the chosen password.
                val phoneCheckBasicUserData = u?.copy(provider = SignUpPurpose.UPDATE_FIRE_STORE_PHONE,
                    password = (activity.binding as ActivityLoginWithPhonePasswordBinding).secondaryInput.text)

                // The copied data is passed to the phone check screen under the key
                // userSignUpData, and its result returns through the activity's launcher.
                val intent = Intent(activity, CheckPhoneNumberActivity::class.java).apply {
                    putExtra("userSignUpData", phoneCheckBasicUserData)
                }
                activity.activityResultLauncher.launch(intent)
            }

            24 -> {
                val webScreenBaseBinding = target as WebScreenBaseBinding
                // With no web history the click does nothing, so this button never leaves the
                // screen.
                if (webScreenBaseBinding.webView.canGoBack()) {
                    webScreenBaseBinding.webView.goBack()
                }
            }


            25 -> {
                val fragment = target as CoachMessageFragment
                // The provider is scoped to the hosting activity, so this is the activity's shared
                // ReportViewModel, not one owned by the fragment.
                val missionViewModel = ViewModelProvider(fragment.requireActivity())[ReportViewModel::class.java]
                // The close runs in viewModelScope, so it outlives the fragment and is cancelled
                // only when the view model is cleared.
                missionViewModel.viewModelScope.launch { MissionCloseCoroutine(missionViewModel).run() }
            }

            26 -> {
                val activity = target as AllaRenActivity
                // Going through the dispatcher lets registered back callbacks handle the press
                // before the default behavior.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            27 -> {
                val customTextLoadingView = target as CustomTextLoadingView
                customTextLoadingView.onBackPressed()
            }

            28 -> {
                val self = target as GFSelection
                // The new checked state is stored before onChecked, so the listener sees the
                // toggled value.
                self.setIsChecked(!self.checked)
                self.onChecked() // 리스너에게 상태 변화 알림
            }

            else -> {

                (target as CommunityUserNoteMainFragment).showTab(NoteListTabType.HELPFUL)
            }
        }
    }
}
