package app.usersetting

import app.permission.PermissionResultCallback
import activityresult.ResultData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.lifecycle.viewModelScope
import checks.Checks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.AppDispatchers
import coroutines.CoroutineLauncher
import coroutines.ScopeProvider
import app.databinding.ScreenContentBinding
import java.util.concurrent.Callable
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.common.web_view.DefaultWebViewActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.login.email.password.LoginWithEmailPasswordActivity
import kr.co.jaltabex.zenlevik.view.main.MainActivity
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.main.PageType
import kr.co.jaltabex.zenlevik.view.mypage.mypage_main.MyPageActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import kr.co.jaltabex.zenlevik.view.splash.user_data.SplashUserDataViewModel
import media.FrameSpec
import media.GlTexture
import media.PlaybackSnapshot
import media.PlayerEvents
import app.di.fragment.PosturePerfectFragment
import preview.PreviewStatus
import app.practice.model.UserValriTixSetting
import drasaza.coroutines.SwingRecorder
import report.ReportViewModel
import splash.userdata.FcmDataCheck
import splash.userdata.InitStatus
import splash.userdata.LoginProcessClear
import app.coach.stat.CoachDailyStatFragment
import app.zalvenex.PracticeState
import quasavex.QuasaVexFragment
import texture.TextureProducer
import app.dispatch2.ActivityTransitions
import util.RenderChecks
import util.TextureSource

// One callback object shared by several registrations: [kind] selects the behaviour and
// [target] is the object the selected branch works on.
class DispatchListener(
    val target: Any?,
    val kind: Int,
) : PermissionResultCallback, TextureProducer.Listener, SuccessContinuation<Any?, Any?>, AnalyticsEventLogger,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {

    /**
     * target must be the n_2 scheduler, and n must be set and r clear before any texture is
     * queued.
     */
    override fun onTextureRendered(textureSource: TextureSource, texture: GlTexture, presentationTimeUs: Long) {
        val inputScheduler = target as androidx.media3.effect.n_2
        Checks.requireNonNullState(inputScheduler.n)
        Checks.checkStateFlag(!inputScheduler.r)
        RenderChecks.verify()
        // Each texture is queued in order in k. Its source and timestamp go into l keyed by
        // textureId, so a reused id replaces the earlier entry.
        inputScheduler.k.add(androidx.media3.effect.n_2.d_2(texture, presentationTimeUs))
        inputScheduler.l.put(texture.textureId, androidx.media3.effect.n_2.e_2(textureSource, presentationTimeUs))
        // Only while p is false does a texture's size go to f, and p is then set. Every later
        // texture takes the a() path instead.
        if (!inputScheduler.p) {
            val videoFrameProcessor = inputScheduler.n
            videoFrameProcessor.f(3, inputScheduler.g, FrameSpec(inputScheduler.b, texture.width, texture.height, 1.0f, 0L))
            inputScheduler.p = true
        } else {
            inputScheduler.a()
        }
    }

    /**
     * kind picks the branch. result is a ResultData, except for kind 17, where it is the
     * permission map. A resultCode of -1 is Activity.RESULT_OK.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as UserSettingMainActivity
                val activityResult0 = result as ResultData
                if (activityResult0.resultCode == -1) {
                    activity.showSnackBar(activity.getString(R.string.progress_saveVideo))
                }
            }

            1 -> {
                val fragment = target as CoachDailyStatFragment
                val activityResult1 = result as ResultData
                if (activityResult1.resultCode == 8626) {
                    (fragment.mainViewModelDelegate.value as MainViewModel).debouncer.invoke(PageType.PAGE_GENERATE_SWING)
                }
            }

            // On API 34 and up the close transition goes through ActivityTransitions. Older
            // versions use overridePendingTransition with the same slide animations.
            2 -> {
                val drasaZaActivity = target as DrasaZaActivity
                drasaZaActivity.finish()
                val sdkInt = Build.VERSION.SDK_INT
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
                // The activity still works as a Context after finish(), so the launch happens
                // last.
                drasaZaActivity.startActivity(intent)
            }

            10 -> {
                val fragment = target as PosturePerfectFragment
                val activityResult10 = result as ResultData
                if (activityResult10.resultCode == 8624) {
                    (fragment.secondaryViewModel.value as ReportViewModel).refresh()
                }
            }

            11 -> {
                val splashActivity = target as SplashScreenActivity
                val activityResult11 = result as ResultData
                val viewModel = splashActivity.userDataViewModel.value as SplashUserDataViewModel
                // RESULT_OK with no signed-in user runs FcmDataCheck on a background scope and
                // marks init done at once. With a user, init waits on fetchUserData instead.
                if (activityResult11.resultCode == -1) {
                    if (!FirebaseAuthManager.isCurrUserExists()) {
                        CoroutineLauncher.launch(
                            ScopeProvider.create(AppDispatchers.background),
                            null,
                            null,
                            FcmDataCheck(2, null),
                            3
                        )
                        viewModel.setInitStatus(InitStatus.INIT_DONE)
                    } else {
                        viewModel.fetchUserData()
                    }
                } else {
                    // Any other result marks init failed and clears the login process inside the
                    // view model's own scope.
                    viewModel.setInitStatus(InitStatus.INIT_FAILED)
                    CoroutineLauncher.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        LoginProcessClear(viewModel, null),
                        3
                    )
                }
                // This is set on every path, whatever the result code.
                splashActivity.shouldShowNewUserSubscription = true
            }

            12 -> {
                val loginActivity = target as LoginWithEmailPasswordActivity
                val activityResult12 = result as ResultData
                // 8611 resumes observing and returns before finishing. Every other code,
                // cancellation included, is treated as login success.
                if (activityResult12.resultCode == 8611) {
                    loginActivity.startObserving()
                    return
                }
                loginActivity.finishWithLoginSuccess()
            }

            13 -> {
                val schemeActivity = target as SchemeActivity
                val resultCode = (result as ResultData).resultCode
                // Only 8624 is passed through. Every other code becomes 8622, so the caller sees
                // just these two values.
                if (resultCode == 8624) {
                    schemeActivity.setResult(resultCode)
                } else {
                    schemeActivity.setResult(8622)
                }
                schemeActivity.finish()
            }

            16 -> {
                val activityResult16 = result as ResultData
                val webViewActivity = target as DefaultWebViewActivity
                // parseResult gives null on cancel or missing data, and null is passed on as a
                // cancellation.
                val parseResult = WebChromeClient.FileChooserParams.parseResult(
                    activityResult16.resultCode,
                    activityResult16.data
                )
                webViewActivity.filePathCallback?.onReceiveValue(parseResult)
                // The WebView callback must get exactly one value per chooser. Clearing it stops a
                // second delivery.
                webViewActivity.filePathCallback = null
            }

            17 -> {
                val permissions = result as Map<*, *>
                val practiceActivity = target as ValriTixActivity
                // A missing CAMERA entry counts as denied, the same as false.
                val cameraAllowed = permissions["android.permission.CAMERA"] as Boolean?
                if (cameraAllowed == null || !cameraAllowed) {
                    practiceActivity.setResult(8629)
                    practiceActivity.finish()
                    // On API 34 and up it returns right after the close transition, so
                    // overridePendingTransition runs only on older versions.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ActivityTransitions.applyCloseTransition(practiceActivity)
                        return
                    }
                    practiceActivity.overridePendingTransition(
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_left
                    )
                } else {
                    val viewModel = practiceActivity.viewModel
                    val textureView = (practiceActivity.binding as ScreenContentBinding).valriTixVideoView
                    val cameraListener = practiceActivity.cameraListener
                    // The state listener is attached before the recorder is stored, so no state
                    // change goes unobserved.
                    viewModel.swingRecorder = SwingRecorder(
                        practiceActivity,
                        textureView,
                        cameraListener
                    ).also {
                        it.swingRecorderStateListener = viewModel.recorderStateListener
                    }
                    // The UI state is reset to PREPARED and keeps the current timer option.
                    val userValriTixSetting = UserValriTixSetting.copyWith(
                        viewModel.uiState,
                        null,
                        null,
                        PreviewStatus.PREPARED,
                        null,
                        false,
                        0,
                        viewModel.recordSettings.current.timerOption,
                        false,
                        false,
                        0,
                        false,
                        0,
                        false,
                        0,
                        false,
                        0,
                        1048443
                    )
                    viewModel.updateUiState(userValriTixSetting)
                    // Practice resumes only after the recorder and UI state are in place.
                    practiceActivity.viewModel.changeStateForCameraControl(PracticeState.RESUME)
                }
            }

            18 -> {
                val mainActivity = target as MainActivity
                val activityResult18 = result as ResultData
                if (activityResult18.resultCode == 8632) {
                    (mainActivity.noteEventViewModelLazy.value as CoachMyNoteEventViewModel).refreshEvents()
                }
            }

            19 -> {
                val communityActivity = target as CommunityActivity
                val activityResult19 = result as ResultData
                if (activityResult19.resultCode == 8632) {
                    communityActivity.viewModel.refresh()
                }
            }

            else -> {
                // Every kind not listed above lands here and needs a QuasaVexFragment target.
                val quasaVexFragment = target as QuasaVexFragment
                val activityResult0 = result as ResultData
                val resultCode = activityResult0.resultCode
                val promotionViewModelLazy = quasaVexFragment.promotionViewModelLazy
                // Both 8620 and 8626 complete the promotion. 8626 first switches to the
                // generate-swing page.
                if (resultCode == 8620) {
                    UserPromotionViewModel.completePromotion(promotionViewModelLazy.value as UserPromotionViewModel)
                } else if (resultCode == 8626) {
                    (quasaVexFragment.mainViewModelLazy.value as MainViewModel).debouncer.invoke(PageType.PAGE_GENERATE_SWING)
                    UserPromotionViewModel.completePromotion(promotionViewModelLazy.value as UserPromotionViewModel)
                }
            }
        }
    }

    /**
     * Kind 23 goes to the Crashlytics native proxy. Every other kind is treated as the Firestore
     * credentials provider.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            23 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, provider)
        }
    }

    /**
     * Kinds 5 and 6 forward player state to a listener. Every other kind expects a transformer
     * audio renderer and its listener.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> (value as PlayerEvents.Listener).onSnapshotChanged(target as PlaybackSnapshot)
            6 -> (value as PlayerEvents.Listener).onPlaybackChanged(
                (target as androidx.media3.exoplayer.e_2.b_2)
                    .`this$0`.O
            )

            else -> {
                val listener = value as androidx.media3.transformer.y_2.c_2
                val transformerAudioRenderer = target as androidx.media3.transformer.y_2
                val encoderWrapper = transformerAudioRenderer.q
                listener.a(encoderWrapper, transformerAudioRenderer.n.a())
            }
        }
    }

    /**
     * kind is not read here. target must always be an AnalyticsDeferredProxy.
     */
    override fun logEvent(name: String, bundle: Bundle?) {
        AnalyticsDeferredProxy.b(target as AnalyticsDeferredProxy, name, bundle)
    }

    /**
     * kind is not read here. target must always be a DefaultFirebaseAppCheck.
     */
    override fun then(token: Any?): Task<Any?> =
        DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, token as AppCheckToken)

    /**
     * Kinds 24 to 28 each need a matching target type. Any other kind casts target to
     * FirebaseRemoteConfig.
     */
    override fun then(task: Task<Any?>): Any? =
        when (kind) {
            24 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            25 -> CrashlyticsWorker.e(target as Runnable, task)
            26 -> CrashlyticsWorker.a(target as Callable<*>, task)
            28 -> AsyncQueue.g(target as TaskCompletionSource<*>, task)
            else -> FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, task)
        }
}
