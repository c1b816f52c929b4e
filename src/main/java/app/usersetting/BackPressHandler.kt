/*
 * Routes the system back press for several screens through one callback, choosing the behaviour by
 * the integer action given at construction. Most branches cast target to one activity class,
 * optionally set a result or start another screen, then finish it and apply a close animation.
 * Some branches first check screen state, such as subscription status, a loading dialog or the
 * main screen's current page, and may keep the screen open instead. On API 34 and above the close
 * animation goes through ActivityTransitions; below that it goes through overridePendingTransition
 * with fixed animation resources.
 */
package app.usersetting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import app.dispatch2.ActivityTransitions
import app.fendavan.FendaVanUpdateCoroutine
import app.ui.base.BaseActivity
import app.dialog3.LoadingDialogFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.customer_service_center.CustomerServiceCenterActivity
import kr.co.jaltabex.zenlevik.view.login.phone.LoginWithPhoneActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.PageType
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

/**
 * The callback is created enabled, so once registered it replaces the default back behaviour
 * entirely: a branch that does nothing leaves the screen open. The action value must match the
 * class of target, since each branch casts target and a mismatch throws ClassCastException.
 */
class BackPressHandler(val target: BaseActivity<*>, val action: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Actions 0 to 10 each select one activity class; any other value, negative or above 10,
        // falls to the last branch and treats target as MonthlyReportActivity.
        when (action) {
            0 -> {
                val this_ = target as UserSettingMainActivity
                // A screen opened with show_delete_file_menu set to true starts MyPageActivity
                // before finishing, so back leads there; without the extra, or when it is false,
                // the screen just finishes.
                if (this_.intent.getBooleanExtra("show_delete_file_menu", false)) {
                    this_.startActivity(
                        Intent(this_, MyPageActivity::class.java)
                    )
                }
                this_.finish()
                // overridePendingTransition is called right after finish so it applies to this
                // close; ActivityTransitions takes over on UPSIDE_DOWN_CAKE (API 34) and later,
                // and the other closing branches repeat the same split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(this_)
                } else {
                    this_.overridePendingTransition(2130772046, 2130772049)
                }
            }

            1 -> {
                (target as GuideLineActivity).apply {
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            2 -> {
                (target as LanmeZoActivity).apply {
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            3 -> {
                val this_ = target as ReportVideoSpeedSettingActivity
                // The cast requires subscriptionViewModel to hold a UserSubscriptionViewModel;
                // without a subscription the screen closes at once.
                val isSubscribed: Boolean = (this_.subscriptionViewModel.value as UserSubscriptionViewModel).hasSubscription()
                if (!isSubscribed) {
                    this_.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this_)
                    } else {
                        this_.overridePendingTransition(2130772046, 2130772049)
                    }
                } else {
                    // The elvis keeps an existing dialog, so repeated back presses by a subscribed
                    // user show at most one loading dialog; the screen is not finished in this
                    // branch.
                    this_.dependencyInjector = this_.dependencyInjector ?: LoadingDialogFragment().also {
                        it.show(this_.getSupportFragmentManager(), "obroTorSettingLoading")
                    }
                    val model = this_.reportViewModel
                    // FendaVanUpdateCoroutine runs in the report view model's scope, so its
                    // lifetime follows that model rather than this callback.
                    model.viewModelScope.launch { app.fendavan.FendaVanUpdateCoroutine(model) }
                }
            }

            4 -> {
                (target as LoginWithPhoneActivity).apply {
                    // Result code 8611 is set before finish so the caller receives it; the same
                    // pattern uses 8621 for DailyReportActivity and 8623 for
                    // MonthlyReportActivity.
                    setResult(8611)
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            5 -> {
                val this_ = target as MainActivity
                // Branches on the ordinal of the current page, not the constant itself, so
                // reordering that enum's constants changes which case runs. Ordinal 1 and anything
                // above 3 fall to the else branch, which behaves like ordinal 3.
                when (this_.mainViewModelDelegate.value.currentPage.value.ordinal) {
                    0 -> {
                        with(this_.binding) {
                            // Exit needs a double press on page 0: the first back hides the other
                            // snackbars and shows snackBarOne, and a second back while it is still
                            // showing calls finishAffinity, closing this activity and those below
                            // it with the same affinity.
                            if (snackBarOne.isShowing()) {
                                this_.finishAffinity()
                            } else {
                                if (snackBarThree.isShowing()) snackBarThree.dismiss()
                                if (snackBarFour.isShowing()) snackBarFour.dismiss()
                                if (snackBarFive.isShowing()) snackBarFive.dismiss()
                                snackBarOne.setText(2132020002)
                                snackBarOne.show(64)
                            }
                        }
                    }

                    2 -> {
                        // On page ordinal 2 an open filter console is closed first, and only a
                        // back press with it not visible returns to the home page. The !! requires
                        // the fragment's binding to exist at this moment.
                        val visible = this_.quasaVexFragment.binding!!.quasaVexFilterConsole.visibility
                        if (visible == View.VISIBLE) {
                            this_.quasaVexFragment.toggleFilterConsole()
                        } else {
                            this_.mainViewModelDelegate.value.debouncer.invoke(PageType.PAGE_HOME)
                        }
                    }

                    3 -> {
                        this_.mainViewModelDelegate.value.debouncer.invoke(PageType.PAGE_HOME)
                    }

                    else -> {
                        this_.mainViewModelDelegate.value.debouncer.invoke(PageType.PAGE_HOME)
                    }
                }
            }

            6 -> {
                val this_ = target as EmailPasswordChangeActivity
                // While loadingDialog is set, the back press is consumed and nothing happens; the
                // screen closes only once that reference is null.
                if (this_.loadingDialog == null) {
                    this_.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this_)
                    } else {
                        this_.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            7 -> {
                (target as PasswordSignOutActivity).apply {
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            8 -> {
                (target as DailyReportActivity).apply {
                    setResult(8621)
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            9 -> {
                (target as CustomerServiceCenterActivity).apply {
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }

            10 -> {
                val this_ = target as UserInfoSettingActivity
                // RESULT_OK tells the caller the view model recorded a change through isChanged;
                // RESULT_CANCELED tells it nothing changed.
                if (this_.getViewModel().isChanged) this_.setResult(Activity.RESULT_OK) else this_.setResult(Activity.RESULT_CANCELED)
                this_.finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(this_)
                } else {
                    this_.overridePendingTransition(2130772046, 2130772049)
                }
            }

            else -> {
                (target as MonthlyReportActivity).apply {
                    setResult(8623)
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        overridePendingTransition(2130772046, 2130772049)
                    }
                }
            }
        }
    }
}
