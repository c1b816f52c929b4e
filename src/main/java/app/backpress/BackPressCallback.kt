/*
 * Routes each system back press to handling chosen by actionId. Each branch casts target to one
 * concrete activity type, then finishes it with a result and close animation, hides an overlay
 * first, or starts a save in the screen's viewModelScope. The callback is enabled from
 * construction, so a branch that does nothing still takes the press and no default back behaviour
 * follows. Activity fields such as userPreferences, engine and factory keep a dialog this class
 * showed, so repeated presses do not open another.
 */
package app.backpress

import android.app.Activity
import app.ui.base.BaseActivity
import valritix.SetRecordCancelStatusJob
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.action.DispatchingActionTwo
import app.action.MultiActionRunnable
import app.databinding.ErrorTemplateBinding2
import app.databinding.ErrorTextBinding
import app.databinding.LoadingOverlayBinding
import app.databinding.MainBindingBase
import app.databinding.ScreenContentBinding
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dispatch2.ActivityTransitions
import app.di.legacy.updateUserSettingInRemote as UpdateUserSettingInRemote
import defaultcamera.updateUserSettingInRemote
import app.firebase.UserInfoState
import app.ui.coachmark.CoachMarkBalloonFactory
import app.view2.makeGone
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.default_camera.DefaultCameraSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.language.LanguageChangeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity
import allaren.NoOpAction
import allaren.hideMasking
import app.dialog3.LoadingDialogFragment

/**
 * target must be the activity type that matches actionId; a mismatched pair throws
 * ClassCastException at the cast on the first back press.
 */
internal class BackPressCallback(
    private val target: BaseActivity<*>,
    private val actionId: Int,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Values 0 to 10 select a specific screen, and every other value, negative or above 10,
        // falls into the else branch.
        when (actionId) {
            // SignUpNicknameActivity
            0 -> {
                val activity = target as SignUpNicknameActivity
                // 8611 goes to the caller unchanged through setResult. finish runs before the
                // transition call because overridePendingTransition only affects the transition
                // when it is called right after finish.
                activity.setResult(8611)
                activity.finish()
                // From API 34 (UPSIDE_DOWN_CAKE) the close animation goes through
                // ActivityTransitions. Older releases use the deprecated overridePendingTransition
                // with a hold and a fade out to the bottom. The same two paths repeat in the later
                // finishing branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyCloseTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.hold_for_pause,
                        R.anim.fade_out_to_bottom,
                    )
                }
            }

            // SignUpTermActivity
            1 -> {
                val activity = target as SignUpTermActivity
                // Back is swallowed while the sign-up runs (the view model is not ready); the screen
                // then closes with result 0.
                if (activity.viewModel.ready) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.applyCloseTransition(activity)
                    } else {
                        @Suppress("DEPRECATION")
                        activity.overridePendingTransition(
                            R.anim.hold_for_pause,
                            R.anim.fade_out_to_bottom,
                        )
                    }
                }
            }

            // VideoRecordingDurationSettingActivity
            2 -> {
                val activity = target as VideoRecordingDurationSettingActivity
                // The loading dialog is created once and kept in userPreferences. A second press
                // while it is still set skips the dialog and only launches another save.
                if (activity.userPreferences == null) {
                    val loadingDialog = LoadingDialogFragment()
                    loadingDialog.show(
                        activity.supportFragmentManager,
                        "defaultVideoRecordingDurationSettingLoading",
                    )
                    activity.userPreferences = loadingDialog
                }
                val model = activity.videoRecordingViewModel
                // viewModelScope cancels the save if the view model is cleared first. This branch
                // never calls finish itself.
                model.viewModelScope.launch {
                    UpdateUserSettingInRemote(model)
                }
            }

            // ValriTixActivity
            3 -> {
                val activity = target as ValriTixActivity
                // Checks run in priority order: open onboarding, then a running fade or timer
                // animation, then the posture panel, then the tempo panel. Only when none of these
                // applies does the cancel job start.
                if (activity.onboardingFragment != null) {
                    activity.onboardingFragment!!.closeOnboarding()
                } else {
                    if (activity.fadeAnimator().isRunning || activity.timerAnimator().isRunning) {
                        // An animation is running, ignore back navigation.
                    } else {
                        val binding = activity.binding as ScreenContentBinding
                        val postureSettingView = binding.postureSettingView
                        if (postureSettingView.visibility == View.VISIBLE) {
                            activity.showPostureSettingSelect()
                        } else {
                            val binding = activity.binding as ScreenContentBinding
                            val tempoSettingView = binding.tempoSettingView
                            if (tempoSettingView.visibility == View.VISIBLE) {
                                activity.onIxraToSettingClosed()
                            } else {
                                val model = activity.viewModel
                                model.viewModelScope.launch {
                                    // The job is built around the same model and runs in its
                                    // scope, so it stops if that view model is cleared.
                                    SetRecordCancelStatusJob(model).run()
                                }
                            }
                        }
                    }
                }
            }

            // MainQuickMenuActivity
            4 -> {
                (target as MainQuickMenuActivity).finish()
            }

            // AllaRenActivity
            5 -> {
                val activity = target as AllaRenActivity
                // The tooltip path needs a posture fragment that is visible and has a tooltip. A
                // null fragment makes the ?. checks give null, which is not true, so control moves
                // on.
                if (activity.postureFragment?.isVisible == true &&
                    activity.postureFragment?.tooltip != null
                ) {
                    val viewModel = activity.swingViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.hideMasking()
                    }
                } else if (activity.engine == null) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val positiveButton = DialogButton(
                        R.string.move_to_close,
                    ) { MultiActionRunnable(activity, 27)() }
                    val negativeButton = DialogButton(R.string.cancel, NoOpAction)
                    val onDismiss = { DispatchingActionTwo(activity, 21)(); Unit }
                    val dialog = AlertDialogFragment()
                    dialog.setPositiveButton(positiveButton)
                    dialog.setCancelButton(negativeButton)
                    dialog.setMessageRes(R.string.swing_compare_play_info_exit_msg)
                    dialog.onDismiss = onDismiss
                    dialog.show(supportFragmentManager, "showCloseDialog")
                    activity.engine = dialog
                }
            }

            // UserProfileActivity
            6 -> {
                val activity = target as UserProfileActivity
                val binding = activity.binding as ErrorTemplateBinding2
                val errorTemplate = binding.errorTemplate
                // A visible error template is only hidden and the press stops there: the first
                // press clears the error and the next one navigates.
                if (errorTemplate.visibility == View.VISIBLE) {
                    val binding = activity.binding as ErrorTemplateBinding2
                    binding.errorTemplate.makeGone()
                } else {
                    val navViewModel = activity.navController
                    val currentEntry = navViewModel.currentDestination
                    // A null destination or null label becomes an empty route, which does not
                    // contain the home name and so takes navigateUp. A label containing
                    // userProfileHomeFragment finishes the activity instead.
                    val route = currentEntry?.label ?: ""
                    if (route.contains("userProfileHomeFragment")) {
                        activity.finish()
                    } else {
                        activity.navController.navigateUp()
                    }
                }
            }

            // UserProfileMarketingActivity
            7 -> {
                val activity = target as UserProfileMarketingActivity
                val binding = activity.binding as ErrorTextBinding
                val errorTemplate = binding.errorTemplate
                // Same pattern as the profile screen: the first press hides a visible error
                // template and the next press finishes.
                if (errorTemplate.visibility == View.VISIBLE) {
                    val binding = activity.binding as ErrorTextBinding
                    binding.errorTemplate.makeGone()
                } else {
                    activity.finish()
                }
            }

            // UserSubscribeSettingActivity
            8 -> {
                val activity = target as UserSubscribeSettingActivity
                val binding = activity.binding as LoadingOverlayBinding
                val mainSpinner = binding.loadingBall
                // While the loadingBall spinner is visible, the press is consumed with no effect.
                if (mainSpinner.visibility != View.VISIBLE) {
                    val isFromDeepLink = activity.intent.getBooleanExtra("isFromDeepLink", false)
                    // When opened from a deep link, the screen finishes without setting any
                    // result. Otherwise the result follows tokenFlow.
                    if (isFromDeepLink) {
                        activity.finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.applyCloseTransition(activity)
                        } else {
                            @Suppress("DEPRECATION")
                            activity.overridePendingTransition(
                                R.anim.hold_for_pause,
                                R.anim.fade_out_to_bottom,
                            )
                        }
                    } else {
                        val currentValue = activity.userSubscriptionViewModel.tokenFlow.value
                        if (currentValue == true) {
                            // A true state reports success and anything else, including null,
                            // reports RESULT_CANCELED.
                            activity.setResult(Activity.RESULT_OK)
                        } else {
                            activity.setResult(Activity.RESULT_CANCELED)
                        }
                        activity.finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.applyCloseTransition(activity)
                        } else {
                            @Suppress("DEPRECATION")
                            activity.overridePendingTransition(
                                R.anim.hold_for_pause,
                                R.anim.fade_out_to_bottom,
                            )
                        }
                    }
                }
            }

            // ReportActivity
            9 -> {
                val activity = target as ReportActivity
                // A visible coach mark takes the back press. The shared balloon is dismissed and
                // cleared so it cannot be dismissed twice, then the activity's own coach mark and the
                // coach state are cleared (without reset's hand-off to the compare tooltip, a page of
                // the header's coach mark that would stay on screen).
                if (activity.coachViewModel.processingState.value) {
                    CoachMarkBalloonFactory.currentBalloon?.dismiss()
                    CoachMarkBalloonFactory.currentBalloon = null

                    activity.dismissCoachMark()
                    activity.coachViewModel.processingFlow.value = false
                } else {
                    val binding = activity.binding as MainBindingBase
                    val interstitialAd = binding.interstitialAd
                    // Once no coach mark is active, a visible interstitialAd view is hidden and
                    // the activity stays open.
                    if (interstitialAd.visibility == View.VISIBLE) {
                        interstitialAd.makeGone()
                    } else {
                        // A non-null theOthersProblemSheet returns at once, so no billing redirect
                        // is saved, no result is set and the activity does not finish.
                        if (activity.theOthersProblemSheet != null) {
                            return
                        } else {
                            // The intent flag reaches saveBillingRedirect only when metadata is
                            // not ready, the user is not a guest, there is no sample swing id and
                            // the network is available. Every other combination saves false; for
                            // example, a guest always saves false whatever the flag says.
                            if (!activity.metadataViewModel.isReady &&
                                !UserInfoState.isGuest() &&
                                !activity.metadataViewModel.hasSampleSwingId()
                            ) {
                                if (ZenleVikApp.AppHelper.isNetworkAvailable()) {
                                    val isFromPostPage = activity.intent
                                        .getBooleanExtra("to_check_show_billing_page", false)
                                    activity.userPromotionViewModel
                                        .saveBillingRedirect(isFromPostPage)
                                } else {
                                    activity.userPromotionViewModel
                                        .saveBillingRedirect(false)
                                }
                            } else {
                                activity.userPromotionViewModel.saveBillingRedirect(false)
                            }
                        }

                        // The result code depends only on isFromDrasaZa. It is set before finish
                        // so the calling activity receives it.
                        if (activity.isFromDrasaZa) {
                            activity.setResult(8627)
                        } else {
                            activity.setResult(8620)
                        }

                        activity.finish()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityTransitions.applyCloseTransition(activity)
                        } else {
                            @Suppress("DEPRECATION")
                            activity.overridePendingTransition(
                                R.anim.hold_for_pause,
                                R.anim.fade_out_to_bottom,
                            )
                        }
                    }
                }
            }

            // DefaultCameraSettingActivity
            10 -> {
                val activity = target as DefaultCameraSettingActivity
                // Only create and show a new loading dialog if one doesn't already exist.
                if (activity.factory == null) {
                    val loadingDialog = LoadingDialogFragment()
                    loadingDialog.show(
                        activity.supportFragmentManager,
                        "DefaultCameraLoading",
                    )
                    activity.factory = loadingDialog
                }

                // Launch coroutine to update the user setting in remote
                val model = activity.viewModel
                // The loading dialog shown above is not dismissed in this branch. The update runs
                // in viewModelScope and is cancelled with the view model.
                model.viewModelScope.launch {
                    model.updateUserSettingInRemote()
                }
            }

            // LanguageChangeSettingActivity
            else -> {
                // Every actionId not matched above lands here, so target must be a
                // LanguageChangeSettingActivity. Unlike the other finishing branches, no result is
                // set.
                val activity = target as LanguageChangeSettingActivity
                activity.finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.applyCloseTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        R.anim.hold_for_pause,
                        R.anim.fade_out_to_bottom,
                    )
                }
            }
        }
    }
}
