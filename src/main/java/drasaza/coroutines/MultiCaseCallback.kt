/*
 * Routes many unrelated UI callbacks through one Function1. The kind fixed at construction picks a
 * branch. That branch casts target to the screen, fragment or view it expects and casts arg to its
 * own payload type. A mismatched target, arg or kind therefore throws at call time instead of
 * being ignored. Most branches either update a view directly or hand work to a ViewModel, often by
 * launching in its viewModelScope.
 */
package drasaza.coroutines

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.di.activity.UiAnimationListener
import ixvalia.CoachMyNoteCategory
import app.sydetro.SydeTroListInfoItem
import dailyreport.swingstep.DailyReportSwingStepFragment
import databinding.FragmentCoachUserWriteNoteListBinding
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.coach.helpfulnote.HelpfulNoteFragment
import dialog.LoginProgressDialog
import app.locale.Language
import app.locale.LocaleHelper
import kotlinx.coroutines.withContext
import app.support2.MathUtils
import community.mynotelist.CommunityMyNoteListFragment
import app.notification.NotificationClickHandler
import app.notification.coroutine.UpdateNoticeNotificationCoroutine
import videoframe.VideoFrameListener
import coach.realization.notelist.RealizationNoteListFragment
import app.firebase.UserInfoState
import app.signout.CheckCurrentPasswordAction
import signoutstate.PasswordValidationStatus
import app.swing.GoodAndBadStepMetadata
import app.dailyreport.collect.ExecuteImageNotExistToastEventJob
import app.jalvira.gallery.FilterAnalyzableVideos
import app.dispatch2.ActivityTransitions
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import zenlevik.coach.usernote.initNoteList
import mypage.menu.MyPageMenuFragment
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.getFirebaseAuthResultStatus
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.DeleteNoteLambda
import kr.co.jaltabex.zenlevik.view.common.scheme.SchemeActivity
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.record_setting.DrasaZaSettingSelectView
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.login.LoginActivity
import kr.co.jaltabex.zenlevik.view.mypage.account_management.password.sign_out.PasswordSignOutActivity
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import kr.co.jaltabex.zenlevik.view.mypage.terms.TermActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.record.PracticePostureRecordSettingSelectView

/**
 * target and kind are fixed at construction. The same instance always runs the same branch, and
 * callers must pair each kind with the matching target type.
 */
class MultiCaseCallback(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // arg must be a non-null Boolean. A false value does nothing.
                val visible = arg as Boolean
                if (visible) {
                    val activity = target as DrasaZaActivity
                    val supportFragmentManager = activity.supportFragmentManager
                    val confirmButton = DialogButton(2132017508, DrasaZaConfirmAction(activity, 0))
                    // The dialog is added under the tag showCannotEstimateRecordTimeout, and
                    // DrasaZaDialogCallback is passed as its callback.
                    DialogFactory.showCancelableDialog(
                        2132020027,
                        2132020028,
                        confirmButton,
                        supportFragmentManager,
                        "showCannotEstimateRecordTimeout",
                        DrasaZaDialogCallback(activity, 0)
                    )
                    // The record state is reset right after the dialog is shown.
                    activity.resetRecordState()
                }
                return
            }
            1 -> {
                // arg may be any Number subtype, because it is converted to Float before
                // MathUtils.roundToInt produces the value to select.
                val value = MathUtils.roundToInt((arg as Number).toFloat())
                (target as DrasaZaSettingSelectView).setSelectedValue(value)
                return
            }
            2 -> {
                val localeType = arg as Language
                val activity = target as LoginActivity
                // A non-cancelable progress dialog is shown first and kept in
                // activity.appSettings, so the user cannot interact while the language switch is
                // in progress.
                val progressDialog = LoginProgressDialog()
                progressDialog.isCancelable = false
                val supportFragmentManager = activity.supportFragmentManager
                progressDialog.show(supportFragmentManager, "showLoginProgressBar")
                activity.appSettings = progressDialog
                val code = localeType.code
                // The chosen language code is persisted under current_language before anything is
                // logged or the locale is applied.
                ZenleVikApp.AppHelper.saveSettings(mapOf(Pair("current_language", code)))
                val instance = FirebaseCrashlytics.getInstance()
                // A missing or non-String user_pseudo_id is logged as an empty string rather than
                // failing.
                val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
                instance.setCustomKey("user_pseudo_id", userPseudoId ?: "")
                instance.setCustomKey("locale_type", code)
                instance.setUserId(UserInfoState.userId)
                // A non-fatal exception is recorded so the custom keys and user id set above are
                // attached to a logged language-change event.
                instance.recordException(Exception("Language Change Log"))
                // The language change runs on a fresh Default-dispatcher scope rather than a
                // lifecycle scope, so it is not cancelled when the activity goes away.
                // The language is saved and the screen recreated with it on the main thread.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.Main) { LocaleHelper.setLocale(activity, localeType) }
                }
                return
            }
            6 -> {
                // Maps arg into the 80 to 95 range. For example, 0 gives 80, 1 gives 95, and 0.5
                // gives 87.5, which toInt truncates to 87.
                val progress = ((arg as Number).toFloat() * 0.15f + 0.8f) * 100L
                (target as VideoFrameListener).onProgress(progress.toInt())
                return
            }
            8 -> {
                (target as CommunityActivity).handleBackClick()
                return
            }
            9 -> {
                val uri = arg as Uri
                target as NotificationClickHandler
                val context = ZenleVikApp.context
                // The intent is started from the application-wide ZenleVikApp.context and carries
                // the URI as its data for SchemeActivity to read.
                val intent = Intent(context, SchemeActivity::class.java)
                intent.data = uri
                intent.addFlags(268435456)
                context.startActivity(intent)
                return
            }
            11 -> {
                val currentPassword = arg as String
                val model = (target as PasswordSignOutActivity).viewModel
                // When offline, IS_OFFLINE is reported straight away. No loading state is set and
                // no credential is built.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    model.sendAuthResult(FirebaseAuthResultStatus.IS_OFFLINE)
                } else {
                    model.setLoading(true)
                    // With usesPaddedPassword set, "00" is prefixed. For example, "abc" becomes
                    // "00abc" before the credential is built.
                    val password = if (model.usesPaddedPassword) "00" + currentPassword else currentPassword
                    try {
                        // Credential creation can throw, so the launch is inside the try. The
                        // IO-dispatched CheckCurrentPasswordAction receives the credential and the
                        // model.
                        val credentialByPassword = FirebaseAuthManager.getCredentialByPassword(password)
                        model.viewModelScope.launch(
                            Dispatchers.IO,
                            block = CheckCurrentPasswordAction(credentialByPassword, model, null)
                        )
                    } catch (e: Exception) {
                        // On failure the state becomes WRONG and the exception is mapped to an
                        // auth status. Loading is then turned off again, since it was switched on
                        // before the try.
                        model.passwordState.value = PasswordValidationStatus.WRONG
                        model.sendAuthResult(getFirebaseAuthResultStatus(e))
                        model.setLoading(false)
                    }
                }
                return
            }
            12 -> {
                // A null item is ignored. Otherwise the item is bookmarked with false as the
                // second argument.
                val item = arg as SydeTroListInfoItem?
                if (item != null) {
                    (target as HelpfulNoteFragment).helpfulViewModel.addBookmarkNoteItem(item, false)
                }
                return
            }
            13 -> {
                val noteId = arg as Long?
                if (noteId != null) {
                    val model = (target as RealizationNoteListFragment).realizationViewModel
                    // Deletion runs in the ViewModel's viewModelScope, so it is cancelled if that
                    // ViewModel is cleared.
                    model.viewModelScope.launch { DeleteNoteLambda(model, noteId)() }
                }
                return
            }
            14 -> {
                // A null id is ignored. Otherwise the note is removed through the fragment's
                // noteViewModel.
                val noteId = arg as Long?
                if (noteId != null) {
                    (target as CommunityMyNoteListFragment).noteViewModel.removeNote(noteId)
                }
                return
            }
            16 -> {
                // Only the MY_NOTE category reloads. A null category or any other category is
                // ignored.
                if (arg as CoachMyNoteCategory? == CoachMyNoteCategory.MY_NOTE) {
                    val fragment = target as CoachUserWriteNoteListFragment
                    // binding!! throws if the fragment's view binding is already gone.
                    val binding = fragment.binding!!
                    val view = (binding as FragmentCoachUserWriteNoteListBinding).coachUserWriteNoteListLoadingLottieView
                    // The reload runs only when the loading view's visibility is not 0.
                    // loadInProgress is cleared before initNoteList so the model is not left
                    // marked as loading.
                    if (view.visibility != 0) {
                        val model = fragment.noteListViewModel
                        model.loadInProgress = false
                        initNoteList(model)
                    }
                }
                return
            }
            17 -> {
                val mode = arg as GFEEngineMode
                val fragment = target as MyPageMenuFragment
                // The change is applied and reported only when the mode differs from the current
                // UI state. Re-selecting the same mode sends no engine change and no analytics
                // event.
                if (mode != fragment.engineVersionViewModel.engineModeUiState.value) {
                    fragment.engineVersionViewModel.launchChangeEngineMode(mode.isAdvancedEngine())
                    // Analytics receive the ordinal of the mode's raw value rather than the mode
                    // itself.
                    FirebaseAnalyticsAccessor.reportEngineModeChanged(mode.raw.ordinal)
                }
                return
            }
            18 -> {
                // This is the same handling as kind 1, but applied to the practice posture setting
                // view.
                val value = MathUtils.roundToInt((arg as Number).toFloat())
                (target as PracticePostureRecordSettingSelectView).setSelectedValue(value)
                return
            }
            19 -> {
                val booleanValue = arg as Boolean
                val model = (target as NotificationActivity).viewModel
                // The notice-notification update with the Boolean value runs in the ViewModel's
                // viewModelScope.
                model.viewModelScope.launch { UpdateNoticeNotificationCoroutine(model, booleanValue).execute() }
                return
            }
            20 -> {
                // This closes TermActivity with the same API-dependent close transition used
                // elsewhere, but without setting a result.
                val activity: Activity = target as TermActivity
                activity.finish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ActivityTransitions.overrideCloseTransition(activity)
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(2130772046, 2130772049)
                }
                return
            }
            21 -> {
                val visible = arg as Boolean
                if (visible) {
                    val activity = target as ReportActivity
                    val binding = activity.binding
                    // updateAnimationLayout runs on every visible event, even when no animator is
                    // created.
                    activity.updateAnimationLayout()
                    // The null check and the stored highlightAnimator ensure that repeated visible
                    // events never stack a second animator. A finished animation state skips
                    // creation entirely.
                    if (!activity.reportViewModel.animationState.isFinished.value && activity.highlightAnimator == null) {
                        val colors = IntArray(2)
                        val view = binding.highlightView
                        colors[0] = ContextCompat.getColor(view.context, 2131100519)
                        colors[1] = ContextCompat.getColor(view.context, 2131099708)
                        // The highlight view's colour is animated between the two colours in 700
                        // ms cycles through UiAnimationListener.
                        val animator = ValueAnimator.ofArgb(*colors)
                        animator.repeatCount = -1
                        animator.repeatMode = 2
                        animator.duration = 700L
                        animator.addUpdateListener(UiAnimationListener(view, 12))
                        animator.start()
                        activity.highlightAnimator = animator
                    }
                }
                return
            }
            22 -> {
                val metadata = arg as GoodAndBadStepMetadata?
                val fragment = target as DailyReportSwingStepFragment
                // The sample-report flag comes from the dailyReportSampleReport argument. API 33
                // and above use the typed getSerializable, and older versions use the deprecated
                // call with a safe cast. Missing arguments, a missing key or a non-Boolean value
                // all yield false.
                val arguments: Bundle? = fragment.arguments
                val booleanValue: Boolean
                if (arguments != null) {
                    val serializable: Serializable?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        serializable = arguments.getSerializable("dailyReportSampleReport", Boolean::class.javaObjectType)
                    } else {
                        @Suppress("DEPRECATION")
                        val serializable1 = arguments.getSerializable("dailyReportSampleReport")
                        serializable = serializable1 as? Boolean
                    }
                    booleanValue = (serializable as Boolean?) ?: false
                } else {
                    booleanValue = false
                }
                // A sample report takes precedence, and metadata is then ignored.
                if (booleanValue) {
                    fragment.trainingViewModel.toSampleReport()
                } else {
                    // An empty image path triggers the image-missing toast job. A null path with
                    // non-null metadata still opens GoodAndBadStepActivity, and null metadata does
                    // nothing.
                    if (metadata?.stepImagePath?.isEmpty() == true) {
                        val model = fragment.trainingViewModel
                        model.viewModelScope.launch { ExecuteImageNotExistToastEventJob(model)(this) }
                    } else if (metadata != null) {
                        // The metadata and the fragment's subscription flag are passed as extras
                        // to GoodAndBadStepActivity.
                        val intent = Intent(fragment.requireContext(), GoodAndBadStepActivity::class.java)
                        intent.putExtra("GoodAndBadStepMetadata", metadata)
                        intent.putExtra("is_subscribe", fragment.isSubscribeUser)
                        fragment.startActivity(intent)
                    }
                }
                return
            }
            else -> {
                // Every kind not listed above falls through to this branch, so it assumes a
                // JalviRaGalleryActivity target.
                val booleanValue = arg as Boolean
                // arg must be a non-null Boolean. It is passed with the gallery ViewModel to
                // FilterAnalyzableVideosImpl, which runs in that ViewModel's viewModelScope.
                val model = (target as JalviRaGalleryActivity).viewModel
                model.viewModelScope.launch { FilterAnalyzableVideos.FilterAnalyzableVideosImpl(booleanValue, model)() }
                return
            }
        }
    }
}
