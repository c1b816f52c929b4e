/*
 * Routes clicks from many screens through one View.OnClickListener. The integer type picks a
 * branch, and that branch casts target to the one class it expects and calls into it. Nothing is
 * kept between clicks: every branch re-reads the fields and view models it needs from target at
 * click time. The secondary constructor wraps a bare lambda as type 15, so the same class also
 * serves plain callbacks.
 */
package zenlevik.ui.listener

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.AnalysisModeTypes
import analytics.AnalyticsHolder
import analytics.MixpanelEvent
import tracking.AdPlacement
import aireport.ixrato.ActionCallback
import app.community2.SydeTroMoreSheet
import app.community2.SydeTroReportSheet
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.dailyreport.collect.ExecuteToCoachSampleReportEventJob
import app.dialog.showNetworkErrorDialog
import app.firebase.UserInfoState
import app.locale.Language
import app.nickname.DistanceInputDialog
import app.report.tempo.DailyReportIxraToFragment
import app.altatia.AltaTiaBottomSheetDialog
import app.swing4.SwingCameraSettings
import extensions.visible
import app.webview.IxraToBottomSheet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.RestorePurchasesAction
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.UserSubscribeSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.feedback_duration.ObroTorSettingActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.language.LanguageChangeSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportActivity
import kr.co.jaltabex.zenlevik.view.user_profile.SetIsOfflineJob
import kr.co.jaltabex.zenlevik.view.user_profile.UserProfileViewModel
import kr.co.jaltabex.zenlevik.view.user_profile.marketing.UserProfileMarketingActivity
import mypage.events.MyPageMainEventViewModel
import mypage.loginuser.MyPageLoginUserFragment
import app.permission.PermissionHelper
import practice.report.PracticeIxraToReportFragment
import quickmenu.ButtonClickListener
import renlelix.awaitRestoreTimeout
import swing.gallery.SwingGalleryFragment
import ui.feedback.durationsheet.PracticeDurationBottomSheet
import userprofile.UserProfileSubmitJob

/**
 * A target that does not match its type only shows up on click, as a ClassCastException from that
 * branch's cast.
 */
class DispatchingClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {

    // Plain callback variant, dispatched as type 15
    constructor(callback: () -> Unit) : this(callback, 15)

    /**
     * Kind 8 (a counter that nothing in the app creates) stands in
     * internal/DispatchingClickListenerInternals.kt. Every type not listed, including negative ones, falls into the last branch, which casts
     * target to PracticeIxraToReportFragment.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = target as SydeTroDetailActivity
                activity.showPrecautionsDialog()
            }
            1 -> {
                val fragment = target as MyPageLoginUserFragment
                val myPageMainEventViewModel: MyPageMainEventViewModel = fragment.mypageViewModel
                myPageMainEventViewModel.toMyPageSetting()
            }
            // Offline, only SetIsOfflineJob is launched and the screen stays open. Online, the
            // profile is submitted on a fresh Dispatchers.Default scope that no lifecycle owns, so
            // the submit keeps running after the activity finishes.
            2 -> {
                val activity = target as UserProfileMarketingActivity
                val viewModelLazy = activity.viewModel
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    val userProfileViewModel: UserProfileViewModel = viewModelLazy
                    // The job is launched in the view model's scope, so it is cancelled when that
                    // view model is cleared.
                    userProfileViewModel.viewModelScope.launch(block = SetIsOfflineJob(userProfileViewModel, null))
                } else {
                    val userProfileViewModel2: UserProfileViewModel = viewModelLazy
                    CoroutineScope(Dispatchers.Default).launch(block = UserProfileSubmitJob(userProfileViewModel2, null))
                    val value: Int = Build.VERSION.SDK_INT
                    // From API 33, posting notifications is a runtime permission, so the dialog is
                    // shown instead of finishing; below that, the activity closes straight away.
                    if (value >= 33) {
                        val actionCallback = ActionCallback(activity, 1)
                        PermissionHelper.showPermissionDialog(actionCallback, "android.permission.POST_NOTIFICATIONS")
                    } else {
                        activity.finish()
                    }
                }
            }
            3 -> {
                val snackBar = target as GFSnackBar
                snackBar.dismiss()
            }
            // The listener is told before the sheet is dismissed; a null listener just skips to
            // the dismiss.
            4 -> {
                val sydeTroMoreSheet = target as SydeTroMoreSheet
                val listener = sydeTroMoreSheet.listener
                if (listener != null) {
                    listener.onHide()
                }
                sydeTroMoreSheet.dismiss()
            }
            // Same order as type 4: the report callback runs first, then the sheet is dismissed.
            5 -> {
                val sydeTroReportSheet = target as SydeTroReportSheet
                val onReportDone = sydeTroReportSheet.onReportDone
                if (onReportDone != null) {
                    onReportDone.invoke()
                }
                sydeTroReportSheet.dismiss()
            }
            // Unlike types 4 and 5, the sheet is dismissed before its callback runs.
            6 -> {
                val bottomSheetDialog = target as AltaTiaBottomSheetDialog
                bottomSheetDialog.dismiss()
                val altaTiaCallback = bottomSheetDialog.reportCallback
                if (altaTiaCallback != null) {
                    altaTiaCallback.onReport()
                }
            }
            // Offline, only the network error dialog shows. Online, the loading overlay is raised
            // first, and then a restore timeout and the purchase restore start as two separate
            // coroutines.
            7 -> {
                val activity = target as UserSubscribeSettingActivity
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    val supportFragmentManager = activity.supportFragmentManager
                    showNetworkErrorDialog(supportFragmentManager)
                } else {
                    val commonLoadingWithBall = activity.binding.loadingBall
                    // Visibility 0 is View.VISIBLE, so an overlay that is already showing is left
                    // alone and a second click does not restart its animation or message.
                    if (commonLoadingWithBall.visibility != 0) {
                        commonLoadingWithBall.setMessageResId(2132018149)
                        commonLoadingWithBall.startAnimation()
                        commonLoadingWithBall.visible()
                    }
                    val backgroundView = activity.binding.backgroundView
                    backgroundView.visible()
                    backgroundView.setOnClickListener(ButtonClickListener(4))
                    val lifecycleOwner = activity.binding.lifecycleOwner
                    // The timeout Job is kept on the activity. It stays null when the binding has
                    // no lifecycle owner, and in that case no timeout runs.
                    activity.analyticsTracker = if (lifecycleOwner != null) {
                        lifecycleOwner.lifecycleScope.launch { activity.awaitRestoreTimeout() }
                    } else {
                        null
                    }
                    // The lazy holder's value is cast to BillingClientViewModel; any other type
                    // throws here.
                    val billingClientViewModel = activity.billingClientViewModelLazy.value as BillingClientViewModel
                    billingClientViewModel.viewModelScope.launch { RestorePurchasesAction(billingClientViewModel).restorePurchases() }
                }
            }
            9 -> {
                val dailyReportIxraToFragment = target as DailyReportIxraToFragment
                // The tracker setting is assigned synchronously, before the job is launched.
                AnalyticsHolder.trackerSettings = AdPlacement.DAILY_REPORT_SAMPLE_VIEW
                val viewModel = dailyReportIxraToFragment.viewModel
                viewModel.viewModelScope.launch(block = ExecuteToCoachSampleReportEventJob(viewModel, "1"))
            }
            // This only acts when the unit is not already meter: the buttons are refreshed first,
            // then the values are converted. Choosing meter again changes nothing.
            10 -> {
                val distanceInputDialog = target as DistanceInputDialog
                if (distanceInputDialog.unit != "meter") {
                    distanceInputDialog.unit = "meter"
                    distanceInputDialog.updateUnitButtons()
                    distanceInputDialog.convertValues()
                }
            }
            // Three analytics calls run before navigation. The recorder screen is started through
            // firstResultLauncher, so its result comes back to that launcher's callback. The club
            // type and pose direction are sent as their swigValue indexes.
            11 -> {
                val activity = target as PracticeIxraToReportActivity
                FirebaseAnalyticsAccessor.reportEventPracticeTempoToSwing()
                AnalyticsHolder.peopleInfo = AnalysisModeTypes.PeopleMode.TEMPO_DRILL
                AnalyticsHolder.completeInfo = AnalysisModeTypes.CompleteMode.TEMPO_DRILL
                val mixpanelEvent = MixpanelEvent("Analysis Start")
                mixpanelEvent.addProperty("tempo drill", "source")
                mixpanelEvent.send()
                val intent = Intent(activity, DrasaZaActivity::class.java)
                val ixraToInformation = activity.reportViewModel.reportInformation
                intent.putExtra("club_type_index", ixraToInformation.clubType.swigValue)
                intent.putExtra("pose_direction_index", ixraToInformation.poseDirection.swigValue)
                intent.putExtra("camera_id", SwingCameraSettings.cameraId)
                activity.firstResultLauncher.launch(intent)
            }
            // Steps the gallery back one page and stops at index 0. For example, selectedIndex 3
            // becomes 2 and page 2 is shown.
            12 -> {
                val swingGalleryFragment = target as SwingGalleryFragment
                if (swingGalleryFragment.selectedIndex != 0) {
                    val previousIndex: Int = swingGalleryFragment.selectedIndex - 1
                    swingGalleryFragment.selectedIndex = previousIndex
                    swingGalleryFragment.showPage(previousIndex)
                }
            }
            13 -> {
                val activity = target as ObroTorSettingActivity
                activity.showDurationSheet(2)
            }
            // Runs the confirm callback but does not dismiss the sheet itself.
            14 -> {
                val practiceDurationBottomSheet = target as PracticeDurationBottomSheet
                val onConfirmCallback = practiceDurationBottomSheet.onConfirmCallback
                if (onConfirmCallback != null) {
                    onConfirmCallback.invoke()
                }
            }
            // Targets built by the secondary constructor always land here.
            15 -> (target as () -> Unit).invoke()
            16 -> {
                val activity = target as LanguageChangeSettingActivity
                val checkedRadioButtonId = activity.binding.optionGroup.checkedRadioButtonId
                // With no button checked the id is -1, and that or any unknown id falls to
                // English, so English is also the default.
                val language: Language = when (checkedRadioButtonId) {
                    R.id.korean_lang -> Language.KOREAN
                    R.id.english_lang -> Language.ENGLISH
                    R.id.french_lang -> Language.FRENCH
                    R.id.japanese_lang -> Language.JAPANESE
                    R.id.spanish_lang -> Language.SPANISH
                    else -> Language.ENGLISH
                }
                // Picking the current language just goes back; nothing is saved or logged.
                if (language == activity.currentLanguage) {
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    // The setting is saved before the Crashlytics calls and before changeLanguage,
                    // so the new code is already stored if a later step throws.
                    val code = language.code
                    ZenleVikApp.AppHelper.saveSettings(mapOf("current_language" to code))
                    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                    // A missing or non-string user_pseudo_id is sent as an empty key value.
                    val userPseudoId = ZenleVikApp.AppHelper.getAllSettings()["user_pseudo_id"] as? String
                    firebaseCrashlytics.setCustomKey("user_pseudo_id", userPseudoId ?: "")
                    firebaseCrashlytics.setCustomKey("locale_type", code)
                    firebaseCrashlytics.setUserId(UserInfoState.uid)
                    // The change is recorded as a non-fatal exception, so it appears as an event
                    // in Crashlytics together with the keys set above.
                    firebaseCrashlytics.recordException(java.lang.Exception("Language Change Log"))
                    activity.changeLanguage(language)
                }
            }
            else -> {
                // The URL is read from a string resource and passed to the web bottom sheet under
                // ARGUMENT_WEB_VIEW_URL. The sheet is shown in the fragment's child fragment
                // manager, so it belongs to that fragment.
                val practiceIxraToReportFragment = target as PracticeIxraToReportFragment
                val url = practiceIxraToReportFragment.getResources().getString(2132017956)
                val ixraToBottomSheet = IxraToBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("ARGUMENT_WEB_VIEW_URL", url)
                ixraToBottomSheet.setArguments(bundle)
                ixraToBottomSheet.show(practiceIxraToReportFragment.getChildFragmentManager(), "WebViewBottomSheet")
            }
        }
    }
}
