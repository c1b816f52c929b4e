/*
 * Routes activity results back to whichever screen or fragment registered the callback. One
 * dispatcher type serves many launchers, and the integer kind fixed at construction decides how
 * target is cast and which reaction runs. Each branch looks at the returned result code. Depending
 * on it, the branch forwards the code with setResult and closes the screen, refreshes a view
 * model, launches a job in a view model's scope, or starts a follow-up activity. Most branches
 * that close a screen pair finish() with a version-dependent exit transition.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.dispatch2.ActivityTransitions
import app.report.posture.AiReportPostureFragment
import app.databinding.SearchBinding2
import app.backpress.NicknameStatus
import ai_report.posture_problem.description.PostureDescriptionFragment
import valritix.ValriTixActions
import app.practice.model.PracticeMetadata
import app.aireport.footer.AiReportFooterFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mypage.events.CheckUserSessionJob
import mypage.events.InitDataJob
import mypage.menu.MyPageMenuFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.login.LoginCheckJob
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.login.phone.check_phone_number.CheckPhoneNumberActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.AccountManagementActivity
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.InitProInfoListCoroutine
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import kr.co.jaltabex.zenlevik.view.signup.terms.SignUpTermActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity

// Shared callback object; [kind] selects which behaviour applies to [target].
class CallbackDispatcher(val target: Any?, val kind: Int) : ActivityResultCallback<ActivityResult> {
    /**
     * Every branch casts target to the type expected for its kind, so a mismatched kind and target
     * pair throws ClassCastException when the result arrives, not when the dispatcher is built.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 0 passes the child's result code through unchanged to the calendar screen's
            // caller, then closes the calendar screen.
            0 ->  {
                val activity = target as CoachDailyCalendarActivity
                activity.setResult(result.resultCode)
                // On API 34 (UPSIDE_DOWN_CAKE) and above, the exit goes through
                // ActivityTransitions; older versions override the pending transition with the
                // hold and slide_out_right animations. The same pair recurs in several branches
                // below.
                activity.finish();  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(activity) else activity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
            }
            1 ->  {
                val activity = target as LanmeZoActivity
                // -1 is Activity.RESULT_OK. The two checks are separate ifs, so a given code
                // triggers at most one of them.
                if (result.resultCode ==  -1) activity.finishWithResult()
                if (result.resultCode ==  8624) {
                    val viewModel = activity.viewModel
                    // Code 8624 keeps the screen open and reloads the pro info list in the view
                    // model's scope.
                    viewModel.viewModelScope.launch(block = InitProInfoListCoroutine(viewModel, null))
                }
            }
            4 ->  {
                val fragment = target as AiReportPostureFragment
                // Only code 8624 refreshes the report; every other result is ignored.
                if (result.resultCode ==  8624) fragment.analysisViewModel.refreshReport()
            }
            5 -> {
                val activity = target as ReportVideoSpeedSettingActivity
                // Here the subscription view model is reached through .value before refreshing,
                // unlike kind 25, which calls it directly.
                if (result.resultCode ==  8624) activity.subscriptionViewModel.value.refreshSubscription()
            }
            6 ->  {
                val signUpNicknameActivity = target as SignUpNicknameActivity
                when (result.resultCode) {
                    // Code 1460 clears the nickname text, returns focus to the edit text and
                    // resets the status to EMPTY. The cast assumes the input's binding is a
                    // SearchBinding2.
                    1460 -> {
                        signUpNicknameActivity.binding.input.gfInputText = ""
                        (signUpNicknameActivity.binding.input.binding as SearchBinding2).gfInputEditText.requestFocus()
                        signUpNicknameActivity.applyNicknameStatus(NicknameStatus.EMPTY)
                    }
                    // Code 8612 is forwarded to this screen's caller before closing. Any other
                    // code leaves the nickname screen as it is.
                    8612 ->  {
                        signUpNicknameActivity.setResult(8612)
                        signUpNicknameActivity.finish();if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(signUpNicknameActivity) else signUpNicknameActivity.overridePendingTransition(R.anim.hold,R.anim.slide_out_right)
                    }

                }
            }
            7 ->  {
                val activity = target as SignUpTermActivity
                // Kind 7 reports 8612 whatever code the child returned, then closes the terms
                // screen.
                activity.setResult(8612)
                activity.finish();  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(activity) else activity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
            }
            8 ->  {
                val fragment = target as PostureDescriptionFragment
                // As with kind 4, only code 8624 triggers a refresh.
                if (result.resultCode ==  8624) fragment.descriptionViewModel.refreshReport()
            }
            9 ->  {
                val activity = target as LoginActivity
                when (result.resultCode) {
                    // With an existing session, the login check job runs in the view model's
                    // scope; otherwise login success is sent directly with true.
                    8610 -> {
                        val loginViewModel = activity.viewModel
                        if (loginViewModel.hasSession) loginViewModel.viewModelScope.launch(block = LoginCheckJob(loginViewModel, null) as suspend CoroutineScope.() -> Unit)
                        else loginViewModel.sendLoginSuccess(true)
                    }
                    8612 -> {
                        // Code 8612 completes the login; other codes do nothing.
                        activity.viewModel.onLoginCompleted()
                    }
                }
            }
            10 -> {
                val splashScreenActivity = target as SplashScreenActivity
                // Kind 10 reloads the user profile whatever the result code.
                splashScreenActivity.userProfileViewModel.loadUserProfile()
            }
            11 -> {
                val loginWithEmailPasswordActivity = target as LoginWithEmailPasswordActivity
                val i: Int = result.resultCode
                // Any code except 8630 resumes observing on the email login screen. Code 8630 is
                // forwarded to the caller and the screen closes.
                if (i != 8630) loginWithEmailPasswordActivity.startObserving()
                else {
                    loginWithEmailPasswordActivity.setResult(i)
                    loginWithEmailPasswordActivity.finish(); if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(loginWithEmailPasswordActivity) else loginWithEmailPasswordActivity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
                }
            }
            12 ->  {
                val activity = target as CheckPhoneNumberActivity
                // Kind 12 behaves like kind 0: it passes the child's code through unchanged and
                // closes the screen.
                activity.setResult(result.resultCode)
                activity.finish();  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(activity) else activity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
            }
            13 ->  {
                val valriTixActivity = target as ValriTixActivity
                // On code 8624, the practice screen replaces itself with a new instance of the
                // same activity, carrying over selected extras from the current intent.
                if (result.resultCode ==  8624) {
                    val intent2: Intent = Intent(valriTixActivity, ValriTixActivity::class.java)
                    val practiceMetadata: PracticeMetadata?
                    val intent3: Intent = valriTixActivity.intent
                    // API 33 (TIRAMISU) and above use the typed getSerializableExtra overload.
                    // Older versions use the untyped one with a safe cast, so a value of another
                    // type becomes null and leads to the error dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) practiceMetadata = intent3.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
                    else practiceMetadata = intent3.getSerializableExtra("practiceMetadata") as? PracticeMetadata
                    // Without metadata only an error dialog is shown and the screen stays open.
                    if (practiceMetadata == null) valriTixActivity.showErrorDialog(ValriTixActions(valriTixActivity, 0))
                    else {
                        intent2.putExtra("practiceMetadata", practiceMetadata)
                        // practiceFromReport defaults to false when the current intent lacks it.
                        intent2.putExtra("practiceFromReport", valriTixActivity.intent.getBooleanExtra("practiceFromReport", false))
                        // The current instance is finished before the new one is started, so the
                        // two never both remain in use.
                        valriTixActivity.finish(); valriTixActivity.startActivity(intent2)
                    }
                }
            }
            14 ->  {
                val mainActivity = target as MainActivity
                // Code 1064 opens the swing record screen with the returned extras plus
                // recordStart set to true.
                if (result.resultCode ==  1064) {
                    val data: Intent? = result.data
                    val extras3: Bundle? = data?.extras
                    val intent = Intent(mainActivity, DrasaZaActivity::class.java)
                    val extras2: Bundle
                    // A missing data intent or missing extras falls back to an empty Bundle, so
                    // putExtras always receives a non-null argument.
                    if (extras3 == null) {
                        extras2 = Bundle()
                    } else extras2 = extras3
                    intent.putExtras(extras2)
                    intent.putExtra("recordStart", true)
                    // Assigning flags replaces any flags already on the intent, leaving only
                    // FLAG_ACTIVITY_SINGLE_TOP.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // The launch goes through the main activity's own launcher, so that launcher's
                    // callback receives the record screen's result.
                    mainActivity.zalveNexResultLauncher.launch(intent)
                }
            }
            15 ->  {
                val fragment = target as AiReportFooterFragment
                // Kind 15 dismisses the handler whatever the result; when the handler is null,
                // nothing happens.
                fragment.calnoRoHandler?.dismiss()
            }
            17 -> {
                val activity = target as AccountManagementActivity
                when (result.resultCode) {
                    // Code 8604 closes account management and reports RESULT_OK to its caller.
                    8604 -> {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(activity) else activity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
                    }
                    8609 -> {
                        // Code 8609 keeps the screen open and shows the snackbar with a fixed
                        // message.
                        val gFSnackBar = activity.binding.snackBar
                        gFSnackBar.setText(2132018467)
                        gFSnackBar.show()
                    }
                }
            }
            23 -> {
                val activity = target as MyPageActivity
                // On RESULT_OK, my page closes and reports 8605 to its caller. Unlike most closing
                // branches, this one calls finish() without the transition pair.
                if (result.resultCode ==  -1) {
                    activity.setResult(8605)
                    activity.finish()
                }
            }
            25 ->  {
                val activity = target as PracticePostureListActivity
                // As in kind 5, code 8624 refreshes the subscription, here through the view model
                // held directly.
                if (result.resultCode ==  8624) activity.subscriptionViewModel.refreshSubscription()
            }
            26 ->  {
                val myPageMenuFragment = target as MyPageMenuFragment
                // The subscription is refreshed for every result; only RESULT_OK also reloads the
                // menu data.
                myPageMenuFragment.subscriptionViewModel.refreshSubscription()
                if (result.resultCode ==  -1) {
                    val myPageViewModel = myPageMenuFragment.menuViewModel
                    // With no current Firebase user, the session check job runs; otherwise the
                    // initial data job runs. Both run in the menu view model's scope.
                    if (!FirebaseAuthManager.isCurrUserExists()) myPageViewModel.viewModelScope.launch { CheckUserSessionJob(myPageViewModel).run() }
                    else myPageViewModel.viewModelScope.launch { InitDataJob(myPageViewModel).run() }
                }
            }
            27 ->  {
                val activity = target as DailyReportActivity
                // The child's code is forwarded before branching. For codes other than those
                // below, the screen stays open and that code is returned whenever it later
                // finishes.
                activity.setResult(result.resultCode)
                val code: Int = result.resultCode
                when (code) {
                    // Codes 8621 and 8626 close the daily report screen.
                    8621, 8626 ->
                        {
                            activity.finish();  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityTransitions.finishForwardTransition(activity) else activity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
                        }
                    8624 -> {
                        // Code 8624 keeps the screen open, simulates a tap on its button and
                        // refreshes the subscription.
                        activity.binding.button.performClick()
                        activity.viewModel.refreshSubscription()
                    }
                }
            }
            else ->  {
                // Every kind not matched above, such as 2, 3 or 16, lands here and requires target
                // to be a SydeTroWritingActivity.
                val activity = target as SydeTroWritingActivity
                val code: Int = result.resultCode
                // Code 8632 forwards the child's data intent as is. Code 8631 instead returns a
                // fresh intent holding only the note id. Any other code sets no result.
                if (code ==  8632) activity.setResult(code, result.data)
                else if (code ==  8631) {
                    val intent4: Intent = Intent()
                    intent4.putExtra("intent_param_community_note_id", activity.noteId)
                    activity.setResult(8631, intent4)
                }
                // The writing screen is closed for every result code, whether or not a result was
                // set.
                activity.closeScreen()
            }
        }
    }

}
