/*
 * Dispatches small UI callbacks in the same way as DispatchingActionOne. Each instance pairs a
 * target with a selector, and invoke() casts the target to the type that selector expects and runs
 * one fixed action. Targets are mostly activities and fragments. Selector 8 takes a view binding,
 * 23 a plain lambda and 25 an OnBackPressedDispatcher. Unlike DispatchingActionOne, an unmatched
 * selector here is a no-op, because the else arm just yields Unit.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import databinding.ActionButtonBinding
import app.databinding.QuasaVexBinding as FragmentSwingListBinding
import app.dialog.showNetworkErrorDialog
import coach.monthlystat.CoachMonthlyStatFragment as DrillReportFragment
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.GuideLineActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.email.EmailPasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.change_password.phone.PhonePasswordChangeActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.history.DalneDorActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.swing_compare.main.AllaRenActivity
import ai_report.posture_problem.description.PostureDescriptionFragment as PostureProblemDescriptionFragment
import practice.PracticeFragment as PracticePostureMainFragment
import app.aireport.PostureProblemTitleFragment
import app.coach.stat.CoachDailyStatFragment as AnalysisReportFragment
import aireport.ixrato.IxraToFragment
import app.aireport.footer.AiReportFooterFragment as SwingVideoFragment
import quasavex.QuasaVexFragment
import quasavex.QuasaVexType
import app.firebase.UserInfoState

// selector 값에 따라 target에 대한 동작을 실행
class DispatchingActionTwo(val target: Any, val selector: Int) : () -> Unit {
    override fun invoke() { when(selector) {
        0 -> {
            val fragment = target as AiReportFullSwingFragment
            // Dismisses the seek bar hint if one is showing, then nulls the field so a later check
            // sees none.
            fragment.seekBarHintDrawable?.dismiss()
            fragment.seekBarHintDrawable = null
            Unit
        }
        1 -> {
            val activity = target as LanmeZoDetailActivity
            // The type dialog, retry loader and loading state are all cleared before the back
            // press, so no dialog or loader stays up while the screen closes.
            activity.dismissTypeDialog()
            activity.retryLoader = null
            activity.hideLoadingState()
            activity.onBackPressedDispatcher.onBackPressed()
        }
        2 -> {
            val fragment = target as AnalysisReportFragment
            // The first-load flag is set before the refresh, which loads only on a first load.
            fragment.viewModel.isFirstLoad = true
            fragment.viewModel.refreshData()
            Unit
        }
        3 -> {
            (target as GuideLineActivity).onBackPressedDispatcher.onBackPressed()
        }
        4 -> {
            (target as CoachDailyCalendarActivity).loadPreviousMonths()
            Unit
        }
        5 -> {
            val fragment = target as DrillReportFragment
            // The first-load flag is set before loadStats, in the same order as selector 2.
            fragment.coachStatViewModel.isFirstLoad = true
            fragment.coachStatViewModel.loadStats()
            Unit
        }
        6 -> {
            (target as ReportMainTabSettingActivity).onBackPressedDispatcher.onBackPressed()
        }
        7 -> {
            (target as GoodAndBadStepActivity).finish()
        }
        8 -> {
            val binding = target as ActionButtonBinding
            // A disabled button is left alone. performClick runs the button's click listener, so a
            // programmatic click does the same work as a tap.
            if (binding.actionButton.isEnabled) {
                binding.actionButton.performClick()
            }
            Unit
        }
        9 -> {
            ((target as DefaultInterstitialView).onCloseClick as () -> Unit).invoke()
            Unit
        }
        10 -> {
            (target as SignUpTermActivity).onBackPressedDispatcher.onBackPressed()
        }
        12 -> {
            (target as PostureProblemTitleFragment).coachMarkViewModel.showMoreProblemDescription()
            Unit
        }
        13 -> {
            val fragment = target as PostureProblemDescriptionFragment
            fragment.activeTooltip?.dismiss()
            fragment.activeTooltip = null
            Unit
        }
        14 -> {
            (target as LoginWithEmailPasswordActivity).onBackPressedDispatcher.onBackPressed()
        }
        15 -> {
            val fragment = target as PracticePostureMainFragment
            // Checks run in order: network, then default or guest user, then entry. An offline
            // guest therefore sees the network error dialog, not the subscription dialog.
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                // 인터넷 사용불가시 Dialog 띄우기
                showNetworkErrorDialog(fragment.requireActivity().supportFragmentManager)
            } else if (UserInfoState.isDefaultOrGuest()) {
                fragment.showSubscriptionDialog()
            } else {
                FirebaseAnalyticsAccessor.reportEventPracticePostureHistoryEnter()
                val intent = Intent(
                    fragment.requireContext(),
                    DalneDorActivity::class.java
                )
                // The analytics event is logged first. Launching through resultLauncher sends the
                // history screen's result to the fragment's registered callback.
                fragment.resultLauncher.launch(intent)
            }
            Unit
        }
        16 -> {
            (target as IxraToFragment).showFirstIxraToCoachMark()
            Unit
        }
        17 -> {
            val fragment = target as SwingVideoFragment
            fragment.openMoreMenu()
            Unit
        }
        18 -> {
            // The seventh posture coach-mark step is the description's practice tip.
            val fragment = target as PostureProblemDescriptionFragment
            // The tip is shown inside lifecycleScope, so the call is cancelled if the fragment is
            // destroyed first.
            fragment.lifecycleScope.launch { fragment.showPracticeTip() }
            Unit
        }
        20 -> {
            // Mirror of DispatchingActionOne selector 20. It shows the whole memo list and hides
            // the others, and only members get currentTab set, here to 0.
            val isGuest = UserInfoState.isGuest()
            val activity = target as CommunityActivity
            if (isGuest) {
                val transaction = activity.createFragmentTransaction()
                transaction.show(activity.wholeMemoListFragment)
                transaction.hide(activity.popularListFragment)
                transaction.commit()
            } else {
                val transaction = activity.createFragmentTransaction()
                transaction.show(activity.wholeMemoListFragment)
                transaction.hide(activity.userNoteMainFragment)
                transaction.hide(activity.popularListFragment)
                transaction.commit()
                activity.currentTab = 0
            }
            Unit
        }
        21 -> {
            (target as AllaRenActivity).engine = null
            Unit
        }
        22 -> {
            (target as AccountManagementActivity).onBackPressedDispatcher.onBackPressed()
        }
        23 -> {
            // The target is itself the action, so any lambda can be run through this dispatcher.
            @Suppress("UNCHECKED_CAST") (target as () -> Unit).invoke()
            Unit
        }
        24 -> {
            (target as EmailPasswordChangeActivity).onBackPressedDispatcher.onBackPressed()
        }
        25 -> {
            (target as OnBackPressedDispatcher).onBackPressed()
        }
        26 -> {
            (target as PhonePasswordChangeActivity).onBackPressedDispatcher.onBackPressed()
        }
        27 -> {
            val fragment = target as QuasaVexFragment
            val viewModel = fragment.quasaVexViewModel
            // All four filter fields are reset, to NONE or 0, before the list type is checked. The
            // filter is cleared even when no refresh follows.
            val filter = viewModel.filterState
            filter.poseDirection = GFEPoseDirection.NONE
            filter.clubType = GFEClubType.NONE
            filter.startTime = 0L
            filter.endTime = 0L
            val listViewModel = fragment.quasaVexViewModel
            // A refresh runs only when the list is not already the favourite list. If favourites
            // are already shown, the cleared filter is not reloaded here.
            if (listViewModel.listType != QuasaVexType.FAVORITE_LIST) {
                listViewModel.listType = QuasaVexType.FAVORITE_LIST
                listViewModel.refreshQuasaVex(true)
            }

            (fragment.binding as FragmentSwingListBinding).tabs.selectTab(1)
            Unit
        }
        // Selectors 11, 19, 28 and the rest stand in internal/DispatchingActionTwoInternals.kt.
        else -> Unit
    } }
}
