/*
 * Routes a no-argument event to one of many screen actions. The branch is chosen by the kind fixed
 * at construction, and the stored target is cast to the type that branch expects. Many branches
 * are a single step, such as a back press, a dismiss or a coach-mark change. Others start a
 * fragment transaction, a coroutine in a view model's scope or a new activity. A given instance
 * always runs the same branch, and every kind without a case of its own, apart from those mapped
 * to Unit, reaches the final branch.
 */
package app.action

import coachmark.FullSwingCoachMarkType
import coachmark.TempoStage
import app.ui.clicks.RecordingDurationBottomSheet
import app.onboarding.DrasaZaOnBoardingFragment
import app.home.collect.HomeFragment
import app.view2.makeGone
import app.databinding.InputLayoutBinding
import app.databinding.InputFormBaseBinding
import app.databinding.FormBaseBinding
import aireport.ixrato.IxraToFragment as IxraToReportFragment
import history.posture.PostureHistoryFragment as HistoryPostureFragment
import app.drarelor.DalneDorIxraToFragment as HistoryIxraToFragment
import app.webview.IxraToBottomSheet
import fendavan.ReportVideoSpeedSetting
import youtube.YoutubeVideoFragment
import app.dispatch2.ActivityTransitions as TransitionCompat
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import kr.co.jaltabex.zenlevik.view.coach.report.sample_report.CoachSampleReportActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.dalnetec.DalneTecActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * No-argument callback shared by several screens; [kind] selects which action runs on [target].
 */
class MultiActionRunnable(
    val target: Any?,
    val kind: Int,
) : Function0<Unit> {
    /**
     * Target is cast without a check, so a kind paired with the wrong target type throws
     * ClassCastException.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as AiReportFullSwingFragment).scrollViewModel.setFullSwingCoachMark(FullSwingCoachMarkType.SECOND)
            }
            // Going through onBackPressedDispatcher runs any registered back callbacks before the
            // default back behaviour. Kinds 2, 8, 9 and 16 do the same for their own activities.
            1 -> {
                (target as CoachSampleReportActivity).onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                (target as UserSettingMainActivity).onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                (target as RecordingDurationBottomSheet).dismiss()
            }
            4 -> with (target as DrasaZaSettingSelectView) {
                // With a null host nothing happens. The option is confirmed (and handed to the
                // record screen) before the controls are hidden.
                host?.let {
                    confirmOption(currentOption)
                    hide()
                }
            }
            6 -> with(target as GoodAndBadStepActivity) {
                // With no metadata the swing id is null, and null is still passed to
                // excludeSwingAnalyze.
                val swingId = metadata?.swingId
                viewModel.excludeSwingAnalyze(swingId)
            }
            7 -> {
                with((target as ReportVideoSpeedSettingActivity).reportViewModel) {
                    // update puts the default speeds back whatever the previous value was.
                    speedState.update {
                        ReportVideoSpeedSetting()
                    }
                }
            }
            8 -> {
                (target as SignUpNicknameActivity).onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                (target as DalneTecActivity).onBackPressedDispatcher.onBackPressed()
            }
            10 -> {
                with (target as HomeFragment) {
                    // The sheet reference is dropped at the same moment its container is hidden,
                    // so no sheet is kept for a container that is gone.
                    verifyEmailSheet = null
                    binding.homeVerifyEmailContainer.makeGone()
                }
            }
            12 -> {
                (target as DrasaZaOnBoardingFragment).closeOnboarding()
            }
            14 -> {
                (target as LoginWithEmailPasswordActivity).binding.apply {
                    // The password field is emptied, and focus moves back to the email field's
                    // inner edit text.
                    passwordInput.gfInputText = ""
                    (emailInput.binding as InputLayoutBinding).gfInputEditText.requestFocus()
                }
            }
            15 -> {
                (target as IxraToReportFragment).ixraToViewModel.setIxraToCoachMarkInMain(TempoStage.LAST)
            }
            16 -> {
                (target as LoginWithPhoneActivity).onBackPressedDispatcher.onBackPressed()
            }
            17 -> {
                with (target as DalneDorActivity) {
                    supportFragmentManager.beginTransaction().apply {
                        // Showing the rhythm history and hiding the posture history in one
                        // transaction swaps the two together. Unlike commitAllowingStateLoss,
                        // commit throws if the activity has already saved its state.
                        this.show(historyIxraToFragment)
                        this.hide(historyPostureFragment)
                    }.commit()
                }
            }
            18 -> with (target as InputFormBaseBinding) {
                // performClick fires the click listener whether or not the view is enabled, so the
                // isEnabled check keeps a disabled button from acting. Kind 20 does the same for
                // the top button.
                if (navigation.isEnabled) {
                    navigation.performClick()
                }
            }
            19 -> with (target as HistoryPostureFragment) {
                val historyViewModel = viewModel
                // The history load runs in the view model's scope, so it is cancelled when that
                // view model is cleared.
                historyViewModel.viewModelScope.launch {
                    historyViewModel.getDalneDor()
                }
            }
            20 -> with (target as FormBaseBinding) {
                if (navigationTop.isEnabled) {
                    navigationTop.performClick()
                }
            }
            21 -> {
                (target as HistoryIxraToFragment).loadData()
            }
            22 -> {
                (target as IxraToBottomSheet).dismiss()
            }
            24 -> with (target as YoutubeVideoFragment) {
                coachMark.dismiss()
            }
            26 -> with (target as MainQuickMenuActivity) {
                // LoginActivity is started with to_splash set to true. This branch does not finish
                // the current activity.
                startActivity(
                    Intent(this, LoginActivity::class.java).apply {
                        putExtra("to_splash", true)
                    }
                )
            }
            27 -> with (target as AllaRenActivity) {
                // Result code 8624 is set only when the launching intent carries
                // result_subscribe_success as true. Otherwise any result set earlier is left in
                // place.
                if (intent.getBooleanExtra(
                        "result_subscribe_success", false
                )) {
                    setResult(8624)
                }

                finish()

                // The close animation is chosen right after finish so that it applies to this
                // activity's exit. API 34 and above go through the helper, while older versions
                // use overridePendingTransition with the left_out and stay animations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    TransitionCompat.overrideCloseTransition(this)
                } else {
                    overridePendingTransition(
                        R.anim.left_out,
                        R.anim.stay,
                    )
                }
            }
            // Kinds 11, 13, 23, 25 and 28 stand in internal/MultiActionRunnableInternals.kt.
            11, 13, 23, 25, 28 -> Unit
            else -> with (target as AccountManagementActivity) {
                // Any kind not matched above, for example 5 or 29, falls here. It casts target to
                // AccountManagementActivity and logs out in the account view model's scope.
                accountViewModel.viewModelScope.launch {
                    accountViewModel.logout()
                }
            }
        }
    }
}
