/*
 * Runs one of many screen actions picked by an integer mode, each bound to one screen type. The
 * target is cast to that type only when invoked, so a mismatched mode and target throws
 * ClassCastException then, not at construction. Modes without their own branch, such as 10, 11,
 * 16, 23 or negatives, reach the last branch and dismiss an EngineModeBottomSheet. Several
 * branches share one close pattern: finish(), then a close transition through the UPSIDE_DOWN_CAKE
 * helper or the deprecated overridePendingTransition.
 */
package app.listeners

import app.view2.makeGone

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.dispatch2.ActivityTransitionHelper
import app.dispatch2.ActivityTransitions
import app.di.support.SplashActionLambda
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import app.coach.CoachFragment
import app.coachmark.CoachMarkSection
import app.databinding.TabLayoutBindingBase
import app.dialog.showNetworkErrorDialog
import app.home.collect.HomeFragment
import app.aireport.PostureProblemTitleFragment
import app.report.posture2.PostureVideoFragment
import coachmark.TempoStage
import app.coach.stat.CoachDailyStatFragment
import dalvovio.DalvoVioFragment
import app.ui.enginemode.EngineModeBottomSheet
import youtube.YoutubeVideoFragment
import history.posture.PostureHistoryFragment as DalneDorPostureFragment
import dalnedor.DalneDorLoadStatus
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.home.verify_email.sendVerifyEmail
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.timer.TimerSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.feedback.GalveRoActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import kr.co.jaltabex.zenlevik.view.user_profile.avg_stroke.UserProfileAvgStrokeFragment

class ScreenActionRunner(private val target: Any, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 dismisses the type dialog, drops eventLoader and hides loading before the
            // back press is dispatched, so back callbacks run with no dialog or loading shown.
            0 -> {
                (target as LanmeZoDetailActivity).let { activity ->
                    activity.dismissTypeDialog()
                    activity.eventLoader = null
                    activity.hideLoadingState()
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            1 -> {
                (target as CoachDailyStatFragment).let { fragment ->
                    val intent = Intent(fragment.requireContext(), DailyReportActivity::class.java)
                    intent.putExtra("dailyReportSampleReport", true)
                    // The open transition is applied on the hosting activity, not the fragment,
                    // and only after startActivity, because a pending transition applies to the
                    // launch just made.
                    fragment.startActivity(intent)
                    val activity = fragment.requireActivity()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitionHelper.applyOpenTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(2130772047, 2130772048)
                    }
                }
            }
            2 -> {
                (target as GuideLineActivity).let { activity ->
                    activity.dalnoToViewModel.resetDrawing()
                    val drawableCustomView = (activity.binding as app.databinding.GuideLineContentBinding).drawableCustomView
                    val state = drawableCustomView.drawState

                    state.actions.clear()
                    state.shapes.clear()
                    state.activeIndex = -1
                    state.selectedIndex = -1
                    state.selectedPointIndex = -1
                    drawableCustomView.invalidate()
                }
            }
            // Mode 3 only forwards the call to the wrapped SplashActionLambda.
            3 -> {
                (target as SplashActionLambda).invoke()
            }
            // Modes 4, 7, 9, 12, 15, 22 and 26 each hand the press to their activity's back
            // dispatcher, so any registered callback runs in place of a plain finish.
            4 -> {
                (target as ReportVideoSpeedSettingActivity).onBackPressedDispatcher.onBackPressed()
            }
            5 -> {
                (target as SignUpTermActivity).let { activity ->
                    activity.setResult(1460)
                    activity.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }
            6 -> {
                (target as HomeFragment).let { fragment ->
                    val context = ZenleVikApp.context
                    // Mode 6 checks connectivity first. When offline, it shows the network error
                    // dialog in the fragment's child fragment manager and sends nothing. When
                    // online, it calls sendVerifyEmail on the email verification view model.
                    if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                        val fm = fragment.childFragmentManager
                        showNetworkErrorDialog(fm)
                    } else {
                        val homeEmailVerificationViewModel = fragment.homeEmailVerificationViewModel
                        homeEmailVerificationViewModel.sendVerifyEmail()
                    }
                }
            }
            7 -> {
                (target as TimerSettingActivity).onBackPressedDispatcher.onBackPressed()
            }
            8 -> {
                (target as PostureProblemTitleFragment).let { fragment ->
                    fragment.coachMark?.dismiss()
                    fragment.coachMark = null
                }
            }
            9 -> {
                (target as LoginWithEmailActivity).onBackPressedDispatcher.onBackPressed()
            }
            12 -> {
                (target as LoginWithEmailFindPasswordActivity).onBackPressedDispatcher.onBackPressed()
            }
            13 -> {
                (target as DalvoVioFragment).let { fragment ->
                    val viewModel = fragment.viewModel
                    val stage = TempoStage.THIRD

                    // Mode 13 sets the feedback coach mark to TempoStage.THIRD through the
                    // fragment's view model.
                    viewModel.setIxraToCoachMarkInFeedback(stage)
                }
            }
            14 -> {
                (target as DalneDorActivity).let { activity ->
                    val transaction = activity.supportFragmentManager.beginTransaction()

                    // Mode 14 makes the show and hide one transaction so both apply together.
                    // commit() is asynchronous, so the switch takes effect on a later main-thread
                    // pass, not before invoke returns.
                    transaction.show(activity.historyPostureFragment)

                    transaction.hide(activity.historyIxraToFragment)

                    transaction.commit()
                }
            }
            15 -> {
                (target as CheckPhoneNumberActivity).onBackPressedDispatcher.onBackPressed()
            }
            17 -> {
                (target as DalneDorPostureFragment).let { fragment ->
                    val viewModel = fragment.viewModel
                    // The retry runs the screen's first load again: status reset, network check,
                    // token refresh, then the history request.
                    viewModel.viewModelScope.launch {
                        // The status goes back to NONE before the network check, so an earlier
                        // ERROR does not stay visible while the retry runs.
                        viewModel.setHistoryState(DalneDorLoadStatus.NONE)
                        try {
                            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                                // When offline, the retry ends with loading off and ERROR set, and
                                // the token refresh and request are never reached.
                                viewModel.setLoading(false)
                                viewModel.setHistoryState(DalneDorLoadStatus.ERROR)
                                return@launch
                            }
                            FirebaseAuthManager.initCurrentUserToken()
                            viewModel.setLoading(true)
                            viewModel.getDalneDor()
                        } catch (e: Exception) {
                            // Any exception from the token refresh or getDalneDor ends here,
                            // leaving ERROR with loading turned off.
                            viewModel.setHistoryState(DalneDorLoadStatus.ERROR)
                            viewModel.setLoading(false)
                        }
                    }
                }
            }
            18 -> {
                (target as LoginWithPhonePasswordActivity).let { activity ->
                    activity.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }
            19 -> {
                (target as YoutubeVideoFragment).let { fragment ->
                    val mainViewModel = fragment.mainViewModel
                    // Mode 19 points the main view model's coach mark event at the POSTURE
                    // section.
                    mainViewModel.setCurrentCoachMarkEvent(CoachMarkSection.POSTURE)
                }
            }
            20 -> {
                (target as MainQuickMenuActivity).let { activity ->
                    activity.quickMenuHelper = null
                }
            }
            21 -> {
                (target as AllaRenActivity).let { activity ->
                    activity.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }
            22 -> {
                (target as EmailPasswordChangeActivity).onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                (target as CoachFragment).let { coachFragment ->
                    val transaction = coachFragment.childFragmentManager.beginTransaction()

                    // Mode 24 shows the note fragment and hides the report fragment in one
                    // transaction. Both fields are forced with !!, so invoking before either
                    // exists throws NullPointerException. selectedTabIndex is set to 1 next to the
                    // switch, and the report image is hidden with makeGone.
                    transaction.show(coachFragment.myNoteFragment!!)

                    transaction.hide(coachFragment.reportMainFragment!!)

                    transaction.commit()
                    coachFragment.selectedTabIndex = 1
                    coachFragment.coachViewModel
                    val golfigiImage = coachFragment.binding.pelleTecMainReportGolfigiImage
                    golfigiImage.makeGone()
                }
            }
            25 -> {
                (target as GalveRoActivity).reportPracticeResult()
            }
            26 -> {
                (target as PasswordSignOutActivity).onBackPressedDispatcher.onBackPressed()
            }
            27 -> {
                (target as UserProfileAvgStrokeFragment).let { fragment ->
                    (fragment.requireActivity() as UserProfileActivity).navController.navigateUp()
                }
            }
            28 -> {
                // Mode 28 passes the activity and true to MyPageActivity.navigateToLogin.
                MyPageActivity.navigateToLogin(target as MyPageActivity, true)
            }
            else -> {
                (target as EngineModeBottomSheet).dismiss()
            }
        }
    }
}
