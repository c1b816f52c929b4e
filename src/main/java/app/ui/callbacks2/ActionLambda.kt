/*
 * Bundles many small UI callbacks into one function object. Each instance holds a target and an
 * integer selector, and invoke picks a branch by the selector, casts the target to the type that
 * branch expects and does one step on it, such as closing a screen, switching fragments, showing a
 * one-time dialog or sending an analytics event. Instances go wherever a () -> Unit listener is
 * wanted. The dialog branches build further ActionLambda or DispatchingActionOne objects as
 * dismiss listeners, so one callback can chain into another. Only the caller keeps the selector
 * and target type matched, and a mismatch fails when invoke runs.
 */
package app.ui.callbacks2

import app.action.DispatchingActionOne
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import app.callback2.ActivityActionTask
import app.coach.CoachFragment
import app.dialog.ConfirmDialogFragment
import app.dispatch2.ActivityTransitions
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileActivity
import app.view2.makeVisible
import dailyreport.swingstep.DailyReportSwingStepFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.view.user_profile.hand.UserProfileHandFragment
import mypage.menu.MyPageMenuFragment
import swing.gallery.SwingGalleryFragment
import quasavex.QuasaVexFragment

// Shared zero-argument action: the selector decides what is done with the target.
class ActionLambda(val target: Any?, val selector: Int) : () -> Unit {

    /**
     * Wraps a plain lambda with selector 21, so invoke just calls it and discards whatever it
     * returns.
     */
    constructor(action: () -> Any?) : this(action, 21)

    /**
     * Each cast throws
     * ClassCastException if the target has the wrong type for the selector.
     */
    override fun invoke() {
        // Selectors not listed, such as 7 or 13, fall to the else branch and are treated like 21,
        // so their target must be a function.
        when (selector) {

            0 -> {
                (target as EmailPasswordChangeActivity).onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                (target as OnBackPressedDispatcher).onBackPressed()
            }
            2 -> {
                // Shows the report child and hides the note child in one transaction. The commit
                // schedules the change rather than running it at once, and each !! throws if that
                // child fragment or the binding is still null.
                with (target as CoachFragment) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.show(reportMainFragment!!)
                    transaction.hide(myNoteFragment!!)
                    transaction.commit()

                    // Index 0 matches the report fragment handled by this transaction; the tab bar
                    // marks the tapped tab itself.
                    selectedTabIndex = 0

                    val currentBinding = binding!!
                    currentBinding.pelleTecMainReportGolfigiImage.makeVisible()
                }
            }
            3 -> {
                (target as QuasaVexFragment).toggleFilterConsole()
            }
            4 -> {
                with (target as PracticeCalraLorActivity) {
                    // The stored dialog keeps a second copy from appearing: once tipPresenter is
                    // set, later calls skip straight to clearing postureAdapter, which happens on
                    // every call.
                    if (tipPresenter == null) {
                        val dialogFragment = ConfirmDialogFragment()
                        dialogFragment.messageResId = R.string.advanced_engine_apply_description
                        dialogFragment.buttonTextResId = R.string.ok
                        dialogFragment.onClickListener = {}
                        dialogFragment.setCancelable(false)
                        dialogFragment.show(supportFragmentManager, "showAdvancedEngineApplyDialog")
                        // Asks for the camera when the dialog is dismissed. Since the dialog
                        // can't be cancelled, the OK button is the way out.
                        dialogFragment.onDismissListener = { DispatchingActionOne(this, 26)() }
                        tipPresenter = dialogFragment
                    }
                    postureAdapter = null
                }
            }
            5 -> {
                (target as MyPageActivity).onBackPressedDispatcher.onBackPressed()
            }
            // requireActivity throws if the fragment is detached, and the cast assumes the host is
            // UserProfileActivity; navigateUp then moves its navigation one level up.
            6 -> {
                ((target as UserProfileHandFragment).requireActivity() as UserProfileActivity).navController.navigateUp()
            }
            // Opens login with the to_splash extra set but leaves this detail screen on the back
            // stack, unlike selector 9, which finishes its host activity right after starting
            // login.
            8 -> {
                (target as SydeTroDetailActivity).run {
                    startActivity(
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("to_splash", true)
                        },
                    )
                }
            }
            9 -> {
                with (target as MyPageMenuFragment) {
                    startActivity(
                        Intent(requireActivity(), LoginActivity::class.java),
                    )
                    requireActivity().finish()
                }
            }
            10 -> {
                (target as PracticeReportActivity).finish()
            }
            11 -> {
                (target as PracticeIxraToGuideActivity).showOnboarding()
            }
            12 -> {
                with (target as UserSubscribeSettingActivity) {
                    // Uses the same one-time guard as selector 4, here keyed on cancelHelper, and
                    // billingHelper is cleared on every call either way.
                    if (cancelHelper == null) {
                        val dialogFragment = ConfirmDialogFragment()
                        dialogFragment.messageResId = R.string.advanced_engine_apply_description
                        dialogFragment.buttonTextResId = R.string.ok
                        dialogFragment.onClickListener = {}
                        // Its one button (OK) closes it, the only way out since it can't be cancelled.
                        dialogFragment.onConfirmClick = {}
                        dialogFragment.setCancelable(false)
                        dialogFragment.show(supportFragmentManager, "showAdvancedEngineApplyDialog")
                        // Built through the one-argument constructor, so on dismiss the
                        // ActivityActionTask runs as a plain function through selector 21.
                        dialogFragment.onDismissListener = ActionLambda(ActivityActionTask(this, 7))
                        cancelHelper = dialogFragment
                    }
                    billingHelper = null
                }
            }
            14 -> {
                with(target as TermActivity) {
                    // finish comes first so the animation override applies to the exit it starts.
                    // API 34 and up use the ActivityTransitions helper, and older versions use the
                    // deprecated overridePendingTransition with hold and slide-down animations.
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.overrideCloseTransition(this)
                    } else {
                        @Suppress("DEPRECATION")
                        overridePendingTransition(R.anim.anim_hold, R.anim.anim_slide_down)
                    }
                }
            }
            15 -> {
                (target as UserInfoSettingActivity).onBackPressedDispatcher.onBackPressed()
            }
            16 -> {
                // Here the target is a String handed to the analytics event, not a UI object.
                FirebaseAnalyticsAccessor.reportEventReviewPopUpCTA(target as String)
            }
            17 -> {
                with(target as DailyReportSwingStepFragment) {
                    // Refreshes the adapter with the view model's current swing steps.
                    swingStepAdapter.submitList(dailyReportViewModel.swingSteps)
                }
            }
            18 -> {
                (target as GFSnackBar).hide()
            }
            19 -> {
                with(target as PracticeIxraToReportActivity) {
                    // Uses the same close sequence as selector 14, for the report screen.
                    finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.overrideCloseTransition(this) else {
                        @Suppress("DEPRECATION")
                        overridePendingTransition(R.anim.anim_hold, R.anim.anim_slide_down)
                    }
                }
            }
            20 -> {
                (target as SwingGalleryFragment).closeGallery()
            }
            // Matches the else branch, and the one-argument constructor always picks this
            // selector.
            21 -> {
                (target as Function0<*>).invoke()
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
