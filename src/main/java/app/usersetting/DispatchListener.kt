/*
 * Routes activity results and permission results for many screens through one
 * ActivityResultCallback, choosing behaviour by the kind fixed at construction. Each branch casts
 * target to the screen it expects and result to ActivityResult, or to a permission map for kind
 * 17, so a mismatched pairing throws ClassCastException. Kinds 0, 1, 10, 18, 19 and the fallback
 * act only on particular result codes and ignore the rest. Kinds 2, 11, 12, 13, 16 and 17 act on
 * every result.
 */
package app.usersetting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.databinding.ScreenContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.PageType
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import app.di.fragment.PosturePerfectFragment
import drasaza.coroutines.SwingRecorder
import splash.userdata.FcmDataCheck
import splash.userdata.InitStatus
import splash.userdata.LoginProcessClear
import app.coach.stat.CoachDailyStatFragment
import app.zalvenex.PracticeState
import quasavex.QuasaVexFragment
import app.dispatch2.ActivityTransitions

// One callback object shared by several registrations: [kind] selects the behaviour and
// [target] is the object the selected branch works on.
class DispatchListener<O>(
    val target: Any?,
    val kind: Int,
) : ActivityResultCallback<O> {

    /**
     * kind picks the branch. result is an ActivityResult, except for kind 17, where it is the
     * permission map. A resultCode of -1 is Activity.RESULT_OK.
     */
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> {
                val activity = target as UserSettingMainActivity
                val activityResult0 = result as ActivityResult
                if (activityResult0.resultCode == Activity.RESULT_OK) {
                    activity.showSnackBar(activity.getString(R.string.progress_saveVideo))
                }
            }

            1 -> {
                val fragment = target as CoachDailyStatFragment
                val activityResult1 = result as ActivityResult
                // Only result code 8626 passes PAGE_GENERATE_SWING to the main view model's
                // debouncer; other codes and the returned data are ignored.
                if (activityResult1.resultCode == 8626) {
                    fragment.mainViewModel.debouncer.invoke(PageType.PAGE_GENERATE_SWING)
                }
            }

            // The result is not read at all: the activity finishes with a close transition, and
            // MyPageActivity is then started with from_swing_record_to_change_hand set to true.
            2 -> {
                val drasaZaActivity = target as DrasaZaActivity
                drasaZaActivity.finish()
                val sdkInt = Build.VERSION.SDK_INT
                // On API 34 and above the transition goes through
                // ActivityTransitions.applyCloseTransition; below that, overridePendingTransition
                // with the slide-in-right and slide-out-left animations is used.
                if (sdkInt >= 34) {
                    ActivityTransitions.applyCloseTransition(drasaZaActivity)
                } else {
                    drasaZaActivity.overridePendingTransition(
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_left
                    )
                }
                val intent = Intent(drasaZaActivity, MyPageActivity::class.java).also {
                    it.putExtra("from_swing_record_to_change_hand", true)
                }
                drasaZaActivity.finish()
                if (sdkInt >= 34) {
                    ActivityTransitions.applyCloseTransition(drasaZaActivity)
                } else {
                    drasaZaActivity.overridePendingTransition(
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_left
                    )
                }
                // MyPageActivity is started last, after the finish and transition calls above.
                drasaZaActivity.startActivity(intent)
            }

            10 -> {
                val fragment = target as PosturePerfectFragment
                val activityResult10 = result as ActivityResult
                if (activityResult10.resultCode == 8624) {
                    fragment.secondaryViewModel.refreshReport()
                }
            }

            11 -> {
                val splashActivity = target as SplashScreenActivity
                val activityResult11 = result as ActivityResult
                val viewModel = splashActivity.userDataViewModel
                // With RESULT_OK and no signed-in Firebase user, FcmDataCheck runs and init is
                // marked done; with a signed-in user, user data is loaded instead.
                if (activityResult11.resultCode == Activity.RESULT_OK) {
                    if (!FirebaseAuthManager.isCurrUserExists()) {
                        // This CoroutineScope is built here and tied to no lifecycle, so the check
                        // is not cancelled with the activity or the view model.
                        CoroutineScope(Dispatchers.Default).launch { FcmDataCheck().run() }
                        viewModel.setInitStatus(InitStatus.INIT_DONE)
                    } else {
                        viewModel.loadUserData()
                    }
                } else {
                    // Any code other than RESULT_OK marks init failed and runs LoginProcessClear
                    // in the view model scope.
                    viewModel.setInitStatus(InitStatus.INIT_FAILED)
                    viewModel.viewModelScope.launch { LoginProcessClear(viewModel).run() }
                }
                // Set on every path, whatever the result code.
                splashActivity.shouldShowNewUserSubscription = true
            }

            12 -> {
                val loginActivity = target as LoginWithEmailPasswordActivity
                val activityResult12 = result as ActivityResult
                // 8611 makes the login screen start observing and stay open; every other code
                // finishes it through finishWithLoginSuccess.
                if (activityResult12.resultCode == 8611) {
                    loginActivity.startObserving()
                    return
                }
                loginActivity.finishWithLoginSuccess()
            }

            13 -> {
                val schemeActivity = target as SchemeActivity
                val resultCode = (result as ActivityResult).resultCode
                // 8624 is passed back to the caller unchanged; any other code is replaced by 8622
                // before the screen finishes.
                if (resultCode == 8624) {
                    schemeActivity.setResult(resultCode)
                } else {
                    schemeActivity.setResult(8622)
                }
                schemeActivity.finish()
            }

            16 -> {
                val activityResult16 = result as ActivityResult
                val webViewActivity = target as DefaultWebViewActivity
                // parseResult turns the chooser's result code and Intent into a Uri array, or null
                // when the chooser was cancelled or returned nothing.
                val parseResult = WebChromeClient.FileChooserParams.parseResult(
                    activityResult16.resultCode,
                    activityResult16.data
                )
                // The callback is cleared after use, so a repeated result finds null and the safe
                // call does nothing.
                webViewActivity.filePathCallback?.onReceiveValue(parseResult)
                webViewActivity.filePathCallback = null
            }

            17 -> {
                val permissions = result as Map<*, *>
                val practiceActivity = target as ValriTixActivity
                // A missing CAMERA entry is treated the same as a denial.
                val cameraAllowed = permissions["android.permission.CAMERA"] as Boolean?
                if (cameraAllowed == null || !cameraAllowed) {
                    // On denial, 8629 is returned to the caller and the practice screen closes; on
                    // API 34 and above the branch returns right after applyCloseTransition.
                    practiceActivity.setResult(8629)
                    practiceActivity.finish()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActivityTransitions.applyCloseTransition(practiceActivity)
                        return
                    }
                    practiceActivity.overridePendingTransition(
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_left
                    )
                } else {
                    val viewModel = practiceActivity.viewModel
                    val textureView = (practiceActivity.binding as ScreenContentBinding).textureView
                    val cameraListener = practiceActivity.cameraActionListener
                    // The view model hands its state listener to the recorder when it starts recording.
                    viewModel.swingRecorder = SwingRecorder(
                        practiceActivity,
                        textureView,
                        cameraListener
                    )
                    // Practice resumes only after the recorder is in place.
                    practiceActivity.viewModel.changeStateForCameraControl(PracticeState.RESUME)
                }
            }

            18 -> {
                val mainActivity = target as MainActivity
                val activityResult18 = result as ActivityResult
                // Only 8632 refreshes notes, through the view model held by
                // coachMyNoteViewModelDelegate.
                if (activityResult18.resultCode == 8632) {
                    mainActivity.coachMyNoteViewModelDelegate.value.refreshNotes()
                }
            }

            19 -> {
                val communityActivity = target as CommunityActivity
                val activityResult19 = result as ActivityResult
                // The same code 8632 triggers a community refresh here.
                if (activityResult19.resultCode == 8632) {
                    communityActivity.viewModel.refresh()
                }
            }

            else -> {
                // Every kind not listed above lands here and needs a QuasaVexFragment target.
                val quasaVexFragment = target as QuasaVexFragment
                val activityResult0 = result as ActivityResult
                val resultCode = activityResult0.resultCode
                val promotionViewModelLazy = quasaVexFragment.promotionViewModel
                // 8620 only completes the promotion; 8626 first sends PAGE_GENERATE_SWING through
                // the debouncer and then completes it; other codes do nothing.
                if (resultCode == 8620) {
                    promotionViewModelLazy.completePromotion()
                } else if (resultCode == 8626) {
                    quasaVexFragment.mainViewModel.debouncer.invoke(PageType.PAGE_GENERATE_SWING)
                    promotionViewModelLazy.completePromotion()
                }
            }
        }
    }

}
