package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import accountmanagement.AccountMenu
import android.content.Intent
import coachmark.PostureCoachMarkType
import coachmark.IxraToCoachMark
import databinding.ActionButtonBinding
import app.databinding.QuasaVexBinding as FragmentSwingListBinding
import app.dialog.showNetworkErrorDialog
import drillreport.DrillReportFragment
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
import notice.NoticeDialog
import posturedescription.PostureProblemDescriptionFragment
import posturehistory.PracticePostureMainFragment
import posturereference.PostureReferenceFragment
import app.aireport.PostureProblemTitleFragment
import reportanalysis.AnalysisReportFragment
import result.ResultCallbackHolder
import aireport.ixrato.IxraToFragment
import swingdetail.SwingVideoFragment
import quasavex.QuasaVexAdapter
import quasavex.QuasaVexFragment
import quasavex.QuasaVexType
import app.firebase.UserInfoState

// selector 값에 따라 target에 대한 동작을 실행
class DispatchingActionTwo(val target: Any, val selector: Int) : () -> Any {
    /**
     * Same contract as DispatchingActionOne: selector picks the branch, and target must be the
     * type that branch casts it to. The else branch catches every unmatched selector.
     */
    override fun invoke(): Any = when(selector) {
        0 -> {
            val fragment = target as AiReportFullSwingFragment
            fragment.seekBarHintDrawable?.dismiss()
            fragment.seekBarHintDrawable = null
            Unit
        }
        1 -> {
            val activity = target as LanmeZoDetailActivity
            // The dialog, retry loader and loading state are all torn down before going back, so
            // nothing is left pointing at the closing screen.
            activity.dismissTypeDialog()
            activity.retryLoader = null
            activity.hideLoadingState()
            activity.onBackPressedDispatcher.onBackPressed()
        }
        2 -> {
            val fragment = target as AnalysisReportFragment
            // The skip flag is set before refresh() so the refreshed state is built with the coach
            // mark already skipped.
            fragment.viewModel.coachMarkSkipped = true
            fragment.viewModel.refresh()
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
            fragment.viewModel.coachMarkSkipped = true
            fragment.viewModel.refresh()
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
            // performClick is skipped for a disabled button, so this path cannot trigger an action
            // the user could not press.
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
        11 -> {
            (target as NoticeDialog).dismiss()
        }
        12 -> {
            (target as PostureProblemTitleFragment).viewModel.showMoreProblemDescription()
            Unit
        }
        13 -> {
            val fragment = target as PostureProblemDescriptionFragment
            fragment.stateHolder?.dismiss()
            fragment.stateHolder = null
            Unit
        }
        14 -> {
            (target as LoginWithEmailPasswordActivity).onBackPressedDispatcher.onBackPressed()
        }
        15 -> {
            val fragment = target as PracticePostureMainFragment
            // Checks run in order: offline shows the network dialog, default or guest users get
            // the subscription dialog, and only the rest log the analytics event and open history.
            if (!ZenleVikApp.isNetworkAvailable) {
                // 인터넷 사용불가시 Dialog 띄우기
                showNetworkErrorDialog(fragment.requireActivity().supportFragmentManager)
            } else if (UserInfoState.isDefaultOrGuest) {
                fragment.showSubscriptionDialog()
            } else {
                FirebaseAnalyticsAccessor.reportEventPracticePostureHistoryEnter()
                val intent = Intent(
                    fragment.requireContext(),
                    DalneDorActivity::class.java
                )
                fragment.historyLauncher.launch(intent)
            }
            Unit
        }
        16 -> {
            (target as IxraToFragment).viewModel.showCoachMark(IxraToCoachMark.FIRST)
            Unit
        }
        17 -> {
            val fragment = target as SwingVideoFragment
            // The pending menu action is cleared before the menu opens, so no earlier action is
            // replayed.
            fragment.moreMenuAction = null
            fragment.openMoreMenu()
            Unit
        }
        18 -> {
            (target as PostureReferenceFragment).coachMarkViewModel.setPostureCoachMark(PostureCoachMarkType.SEVENTH)
            Unit
        }
        19 -> {
            (target as ResultCallbackHolder).onResult.invoke(false)
            Unit
        }
        20 -> {
            // Mirror of DispatchingActionOne selector 20: the whole-memo list is shown instead of
            // popular, and signed-in users get tab 0.
            val isGuest = UserInfoState.isGuest
            val activity = target as CommunityActivity
            if (isGuest) {
                val transaction = activity.createFragmentTransaction()
                transaction.p(activity.wholeMemoListFragment)
                transaction.m(activity.popularListFragment)
                transaction.k()
            } else {
                val transaction = activity.createFragmentTransaction()
                transaction.p(activity.wholeMemoListFragment)
                transaction.m(activity.userNoteMainFragment)
                transaction.m(activity.popularListFragment)
                transaction.k()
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
            (target as AccountMenu.ClickHandler).invoke()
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
            val viewModel = fragment.viewModel
            val filter = viewModel.filter
            // The filter is reset to no direction, no club, and 0L times. The list is reloaded
            // from the start only when it was not already the favorite list.
            filter.poseDirection = GFEPoseDirection.NONE
            filter.clubType = GFEClubType.NONE
            filter.startTime = 0L
            filter.endTime = 0L
            val listViewModel = fragment.viewModel
            if (listViewModel.listType != QuasaVexType.FAVORITE_LIST) {
                listViewModel.listType = QuasaVexType.FAVORITE_LIST
                listViewModel.refreshQuasaVex(fromBeginning = true)
            }

            (fragment.binding!! as FragmentSwingListBinding).tabs.i(1)
            Unit
        }
        28 -> {
            val request = target as QuasaVexFragment.SwingItemCallback.ExcludeRequest
            val viewModel = request.fragment.viewModel
            val swingId = request.swingId
            viewModel.viewModelScope.launch {
                // swingId is read before launch so the coroutine uses the value from the request.
                viewModel.updateSwingItemExcluded(swingId)
            }
            Unit
        }
        else -> {
            (target as QuasaVexAdapter).listener?.onClose()
            Unit
        }
    }
}
