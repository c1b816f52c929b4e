/*
 * Bundles many small UI callbacks into one function object. Each instance holds a target and an
 * integer selector, and invoke() casts the target to the type that selector expects and runs one
 * fixed action on it. The cast happens only when the callback fires, not when it is built, so a
 * selector paired with the wrong kind of target throws ClassCastException at that moment. Any
 * selector without its own branch, such as 6, 9 or 22, or a negative one, falls into the else
 * branch, which expects a PracticePostureRecordSettingSelectView.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import coachmark.FullSwingCoachMarkType
import coachmark.CoachMarkStep
import app.dispatch2.ActivityTransitions
import databinding.ViewInputBinding
import app.dialog.ConfirmDialogFragment
import app.home.collect.HomeWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.find_password.LoginWithEmailFindPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.password.LoginWithPhonePasswordActivity
import kr.co.jaltabex.zenlevik.view.main.quick_menu.MainQuickMenuActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.video_recording_duration.VideoRecordingDurationSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.splash.offline_data_sync.OfflineDataSyncViewModel
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import app.permission.PermissionHelper
import app.calralor.ActivityAction
import ai_report.posture_problem.description.PostureDescriptionFragment as PostureProblemDescriptionFragment
import app.aireport.PostureProblemTitleFragment
import aireport.ixrato.AiReportIxraToFragment as ReportSummaryFragment
import aireport.ixrato.IxraToFragment
import app.drarelor.DalneDorIxraToFragment
import app.di.activity.LanguageSelectionSheet as OptionSelectSheet
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementViewModel
import solderel.SoldeRelFragment
import app.firebase.UserInfoState
import app.usersetting.deleteUnusedMediaFiles

// selector 값에 따라 target에 대한 동작을 실행
class DispatchingActionOne(val target: Any, val selector: Int) : () -> Unit {
    /**
     * Target and selector are read again on every call, so one instance can be invoked any number
     * of times and keeps no state between calls.
     */
    override fun invoke() { when(selector) {
        0 -> {
            // The coach mark is emitted from the coach mark view model's scope, so it is dropped
            // if that view model is cleared before the coroutine runs.
            (target as AiReportFullSwingFragment).scrollViewModel.setFullSwingCoachMark(FullSwingCoachMarkType.LAST)
            Unit
        }
        1 -> {
            val activity = target as UserSettingMainActivity
            val viewModel = activity.mainViewModel
            // 실질적인 캐시 삭제는 ViewModel을 통해
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                deleteUnusedMediaFiles(viewModel)
            }
            // progress 표시
            activity.showDeleteProgressDialog()
            Unit
        }
        2 -> {
            val activity = target as CoachDailyCalendarActivity
            activity.finish()
            // On API 34 and up the close animation goes through ActivityTransitions. Older
            // versions call overridePendingTransition after finish(), so the short fades apply to
            // this close.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(activity)
            } else {
                activity.overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
            }
            Unit
        }
        3 -> {
            (target as SignUpNicknameActivity).onBackPressedDispatcher.onBackPressed()
        }
        4 -> {
            (target as SignUpTermActivity).onBackPressedDispatcher.onBackPressed()
        }
        5 -> {
            val fragment = target as HomeWebViewFragment
            // The steps run in order: reset the views, then show the loader, then load the home
            // URL. The loader is therefore visible over a cleared page while the page loads.
            fragment.resetViews()
            fragment.showLoading()
            fragment.loadHomeUrl()
            Unit
        }
        7 -> {
            (target as OptionSelectSheet).dismiss()
        }
        8 -> {
            (target as VideoRecordingDurationSettingActivity).onBackPressedDispatcher.onBackPressed()
        }
        10 -> {
            // Next on the problem title's coach mark goes on to the posture tour's second step (the video's).
            (target as PostureProblemTitleFragment).coachMarkViewModel.setPostureCoachMarkInDescription(CoachMarkStep.SECOND)
            Unit
        }
        11 -> {
            (target as PostureProblemDescriptionFragment).explainViewModel.showMoreProblemDescription()
            Unit
        }
        12 -> {
            (target as LoginWithEmailPasswordActivity).openFindPassword()
            Unit
        }
        13 -> {
            val activity = target as LoginWithEmailFindPasswordActivity
            // 비밀번호 찾기 화면 종료 결과 전달
            activity.setResult(8630)
            activity.finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ActivityTransitions.overrideCloseTransition(activity)
            } else {
                activity.overridePendingTransition(R.anim.fade_in_short, R.anim.fade_out_short)
            }
            Unit
        }
        14 -> {
            val fragment = target as IxraToFragment
            // If no coach mark is showing, nothing is dismissed. Nulling the field afterwards
            // means a later check sees no coach mark.
            fragment.coachMark?.dismiss()
            fragment.coachMark = null
            Unit
        }
        15 -> {
            val viewModel = target as OfflineDataSyncViewModel
            // The sync runs on a new CoroutineScope rather than viewModelScope, so clearing the
            // view model does not cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.dataRepository.syncOfflineData()
            }
            Unit
        }
        16 -> {
            val fragment = target as ReportSummaryFragment
            // Launching in the fragment's lifecycleScope ties the coach mark call to the fragment,
            // so it is cancelled when the fragment is destroyed.
            fragment.lifecycleScope.launch {
                fragment.showLastIxraToCoachMark()
            }
            Unit
        }
        17 -> {
            val viewModel = (target as SoldeRelFragment).viewModel
            // viewModelScope runs on the main dispatcher by default, so onBackButtonClick runs on
            // the main thread. It is cancelled with the view model.
            viewModel.viewModelScope.launch {
                viewModel.onBackButtonClick()
            }
            Unit
        }
        18 -> {
            // The password input exposes its inner binding untyped. The cast to ViewInputBinding
            // assumes that the input inflates that layout, and focus moves to its edit text after
            // the phone input is reset.
            val binding = (target as LoginWithPhonePasswordActivity).binding
            // secondary(phone) 초기화
            binding.phoneNumberInput.resetState()
            (binding.passwordInput.binding as ViewInputBinding).editText.requestFocus()
            Unit
        }
        19 -> {
            val fragment = target as DalneDorIxraToFragment
            fragment.startActivity(Intent(fragment.requireActivity(), PracticeIxraToGuideActivity::class.java))
        }
        20 -> {
            // Both paths show the popular list and hide the whole memo list. A guest has no user
            // note tab to hide, so currentTab is left unchanged. A member also has the user note
            // fragment hidden, and currentTab is set to 1. DispatchingActionTwo selector 20 does
            // the mirror switch to tab 0.
            val isGuest = UserInfoState.isGuest()
            val activity = target as CommunityActivity
            if (isGuest) {
                val transaction = activity.createFragmentTransaction()
                transaction.show(activity.popularListFragment)
                transaction.hide(activity.wholeMemoListFragment)
                transaction.commit()
            } else {
                val transaction = activity.createFragmentTransaction()
                transaction.show(activity.popularListFragment)
                transaction.hide(activity.wholeMemoListFragment)
                transaction.hide(activity.userNoteMainFragment)
                transaction.commit()
                activity.currentTab = 1
            }
            Unit
        }
        21 -> {
            (target as MainQuickMenuActivity).finish()
        }
        23 -> {
            val viewModel = (target as AccountManagementActivity).accountViewModel
            // When offline, only IS_OFFLINE is reported and no user check runs. When online,
            // checkCurrentUser is launched while initialize is called right away, without waiting
            // for the check to finish.
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                viewModel.launchAuthResult(FirebaseAuthResultStatus.IS_OFFLINE)
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.checkCurrentUser()
                }
                AccountManagementViewModel.initialize(viewModel)
            }
            Unit
        }
        24 -> {
            (target as QuasaVexFilterView).onCancel.invoke()
            Unit
        }
        25 -> {
            val viewModel = (target as PasswordSignOutActivity).viewModel
            // When offline, the status is set without turning loading on. When online, loading is
            // set to true before signOut starts on the IO dispatcher, so the loading state is
            // already on while the sign-out runs.
            if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                viewModel.setAuthResultStatus(FirebaseAuthResultStatus.IS_OFFLINE)
            } else {
                viewModel.setLoading(true)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.signOut()
                }
            }
            Unit
        }
        26 -> {
            val activity = target as PracticeCalraLorActivity
            // Camera permission is requested with ActivityAction 0 (the posture recording) as the
            // callback. tipPresenter is cleared right away, without waiting for the result.
            PermissionHelper.showPermissionDialog(ActivityAction(activity, 0), Manifest.permission.CAMERA)
            activity.tipPresenter = null
            Unit
        }
        27 -> {
            val activity = target as MyPageActivity
            // Guarded by the stored dialog, so repeated calls do not stack a second confirm
            // dialog. The engine-mode dialog that just closed is cleared either way, so a later
            // engine change can show it again.
            if (activity.advancedEngineDialog == null) {
                val supportFragmentManager = activity.supportFragmentManager
                val dialog = ConfirmDialogFragment()
                dialog.titleRes = 2132018483
                dialog.buttonTextResId = 2132018437
                // A no-op click listener. Closing and releasing the dialog is handled through
                // onConfirmClick below.
                dialog.onClickListener = {}
                // With isCancelable off, back presses and outside taps cannot close the dialog, so
                // they cannot bypass the handler that clears advancedEngineDialog.
                dialog.isCancelable = false
                dialog.show(supportFragmentManager, "showAdvancedEngineApplyDialog")
                // Its one button (OK) closes it and releases it, so a later engine change shows it again.
                dialog.onConfirmClick = { activity.advancedEngineDialog = null }
                activity.advancedEngineDialog = dialog
            }
            activity.engineModeDialog = null
            Unit
        }
        28 -> {
            (target as SydeTroDetailActivity).onBackPressedDispatcher.onBackPressed()
        }
        else -> {
            // This branch handles every selector not matched above, so its cast throws if the
            // target is any other type.
            val view = target as PracticePostureRecordSettingSelectView
            val recordHost = view.delegate
            // With no delegate nothing happens. If there is one, its target must be a
            // ValriTixActivity, which applies the chosen setting.
            if (recordHost != null) {
                (recordHost.target as ValriTixActivity).applyPostureSetting(view.recordSetting)
            }
            Unit
        }
    } }
}
