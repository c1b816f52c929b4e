/*
 * Routes activity results, and one billing update, back to the screen that made the request: each
 * instance holds a target object and an integer kind, and onActivityResult picks a branch by kind,
 * casts target to that branch's screen type and acts on result.resultCode. The pair must match,
 * because a target of the wrong type makes the cast throw ClassCastException. Most branches
 * compare the code with app-specific values such as 8624, then refresh subscriptions, reload data,
 * pass a result on and finish, or launch work in a view model's scope. onPurchasesUpdated ignores
 * kind and always treats target as a billing view model.
 */
package app.action

import android.app.Activity
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.runnables.ActionRunnable
import app.dispatch2.ActivityTransitions as TransitionCompat
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHolder
import tracking.AdPlacement
import billing.BillingSubscriptionType as SubscriptionType
import com.android.billingclient.api.BillingResult
import app.sydetro.SydeTroListInfoItem
import community.popular.list.CommunityPopularListFragment
import app.databinding.AbstractNavigationBinding as ActivityGoodAndBadStepBinding
import app.home.popup.MainPopUpDialogFragment
import kotlinx.coroutines.launch
import valritix.afterFeedbackClosed
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel.PurchasesUpdatedCoroutine
import kr.co.jaltabex.zenlevik.view.common.web_view.HomeWebViewJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.main.UserSettingMainActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_main_tab.ReportMainTabSettingActivity
import kr.co.jaltabex.zenlevik.view.practice.common.record.ValriTixActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.guide.PracticeCalraLorActivity
import kr.co.jaltabex.zenlevik.view.practice.ixrato.guide.PracticeIxraToGuideActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity
import kr.co.jaltabex.zenlevik.view.splash.SplashScreenActivity
import app.user.MarketingPageTracker
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import app.dailyreport.collect.ExecuteRefreshEventJob
import app.zalvenex.ZalveNexFragment
import view.settings.NotificationSettingsFragment

class TaggedCallback(val target: Any, val kind: Int) : ActivityResultCallback<ActivityResult> {

    /**
     * The billing update is wrapped in a PurchasesUpdatedCoroutine and launched in the view
     * model's scope, so this returns at once and the handling is cancelled if the view model is
     * cleared.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>?) {
        val target = this.target as BillingClientViewModel
        target.viewModelScope.launch(
            block = PurchasesUpdatedCoroutine(target, billingResult, purchases),
        )
    }
    
    /**
     * Each kind value maps to one screen; any kind without its own branch falls to the else branch
     * and must carry the analysis tab (ZalveNexFragment) as target.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Kinds 5, 7, 8, 10, 11 and 16 to 21, among others, have no branch of their own and so
        // reach else.
        when (kind) {
            0 ->{
                    val fragment = target as AiReportFullSwingFragment
                    // The host activity is restarted: it is finished first and then started again
                    // with the intent it currently holds.
                    if (result.resultCode ==8624) {
                        fragment.requireActivity().finish()
                        fragment.startActivity(fragment.requireActivity().getIntent())
                    }
                }
            
            1 ->{
                    val activity = target as UserSettingMainActivity
                    // The subscription refresh runs for every result code; only the value set
                    // below depends on the code.
                    activity.subscriptionViewModelProvider.refreshSubscription()
                    val model = activity.mainViewModel
                    val setVipProgressCard = model.subscriptionResult
                    // RESULT_OK (-1) gives true, code 2 gives false and RESULT_CANCELED (0) gives
                    // null; any other code leaves subscriptionResult as it was.
                    when (result.resultCode) {
                        -1 -> {
                            setVipProgressCard.value = true
                        }
                        
                        2 -> {
                            setVipProgressCard.value = false
                        }
                        
                        0 -> {
                            setVipProgressCard.value = null
                        }
                    }
                }
            
            2 ->{
                    val activity = target as LanmeZoDetailActivity
                    // Only 8624 acts: the code is passed on to this activity's own caller, the
                    // detail state is cleared to null and the detail is loaded again; any other
                    // result leaves the screen as it is.
                    if (result.resultCode ==8624) {
                        activity.setResult(8624)
                        activity.detailViewModel.mutableState.value = null
                        activity.loadDetail()
                    }
                }
            
            3 ->{
                    val activity = target as DrasaZaActivity
                    // The result code is forwarded for every outcome, before the activity closes
                    // on 8627.
                    activity.setResult(result.resultCode)
                    if (result.resultCode == 8627) {
                        activity.finish()
                        // On Android 14 (UPSIDE_DOWN_CAKE) and later the close animation goes
                        // through the compat helper; older versions call overridePendingTransition
                        // with fixed animation resources right after finish, the same pair used by
                        // the closing branches of kind 14.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            TransitionCompat.overrideCloseTransition(activity)
                        } else activity.overridePendingTransition(2130772046, 2130772049)
                    }
                }
            
            4 ->{
                    val activity = target as LanmeZoActivity
                    // RESULT_OK is replaced by 8605 for this activity's caller before it closes;
                    // other results keep it open.
                    if (result.resultCode == Activity.RESULT_OK) {
                        activity.setResult(8605)
                        activity.finish()
                    }
                }
            6 ->{
                    val activity = target as ReportMainTabSettingActivity
                    if (result.resultCode ==8624) {
                        activity.subscriptionViewModel.refreshSubscription()
                    }
                }
            
            9 ->{
                    val activity = target as GoodAndBadStepActivity
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The runnable is posted to the segmented button, so it runs on a later
                        // pass of the main thread's queue rather than inside this callback, with 1
                        // as its kind.
                        val root = (activity.binding as ActivityGoodAndBadStepBinding).segmentedButton
                        root.post(ActionRunnable(root, 1))
                    }
                }
            
            12 ->{
                    val activity = target as SplashScreenActivity
                    // The marketing step has ended: later starts go on without it.
                    MarketingPageTracker.setMarketingPageSeen(true)
                    // When the new-user page is due, show_new_user_subscription is saved as false
                    // and the analytics placement is set before BillingClientActivity is launched
                    // through mainLauncher with the NEW_USER type; otherwise the splash goes
                    // straight to navigateToMain.
                    if (SplashScreenActivity.shouldShowNewUserSubscription()) {
                        val context = ZenleVikApp.context
                        ZenleVikApp.AppHelper.saveSettings(mapOf("show_new_user_subscription" to false))
                        AnalyticsHolder.trackerSettings = AdPlacement.NEW_USER_PURCHASE_PAGE
                        val intent = Intent(activity, BillingClientActivity::class.java)
                        intent.putExtra("billing_subscription_type", SubscriptionType.NEW_USER)
                        activity.mainLauncher.launch(intent)
                    } else {
                        activity.navigateToMain()
                    }
                }
            
            13 -> {
                // The whole result goes to the bridge's static handler, which receives the target
                // as an argument.
                HomeWebViewJavaScriptBridge.handleActivityResult(target as HomeWebViewJavaScriptBridge, result)
            }
            
            14 ->{
                    val activity = target as ValriTixActivity
                    // The code is passed on to this activity's caller before any branch, so codes
                    // with no branch below still reach the caller while the screen stays open.
                    activity.setResult(result.resultCode)
                    when (result.resultCode) {
                        // 8607, RESULT_CANCELED (0) and RESULT_OK (-1) all close the screen with
                        // the same animation as 8617.
                        8607, 0, -1 -> {
                            activity.finish()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                TransitionCompat.overrideCloseTransition(activity)
                            } else activity.overridePendingTransition(2130772046, 2130772049)
                        }
                        
                        8614 -> {
                            val intent = result.data
                            // Android 13 (TIRAMISU) added the typed getSerializableExtra; older
                            // versions use the untyped call with a safe cast, so a missing extra
                            // or one of another type gives null on both paths.
                            val practiceMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent?.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
                            } else (intent?.getSerializableExtra("practiceMetadata") as? PracticeMetadata)
                            val practiceSwingMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent?.getSerializableExtra("practiceSwingMetadata", PracticeSwingMetadata::class.java)
                            } else (intent?.getSerializableExtra("practiceSwingMetadata") as? PracticeSwingMetadata)
                            // A missing intent gives false for both flags, the same as a missing
                            // extra.
                            activity.isFromHistory = intent?.getBooleanExtra("practiceFromReport", false) ?: false
                            activity.isLastAnalyseFailed = intent?.getBooleanExtra("practiceIsLastAnalyseFailed", false) ?: false
                            // Restoring needs both metadata objects; if either is missing the
                            // load-failed dialog is shown and the screen closes when it is dismissed.
                            // Either way the next swing records once the screen resumes.
                            if (practiceMetadata != null && practiceSwingMetadata != null) {
                                // initPractice gets the activity's recordSetting with the restored
                                // metadata, then the swing metadata is stored and the problem info
                                // is redrawn from the same practice metadata.
                                activity.viewModel.initPractice(practiceMetadata, activity.recordSetting)
                                activity.viewModel.swingMetadata = practiceSwingMetadata
                                activity.updateProblemInfo(practiceMetadata)
                            } else {
                                activity.showNoSwingPracticeDialog { activity.finish() }
                            }
                            activity.viewModel.isRecordReady = true
                        }
                        
                        8617 -> {
                            activity.finish()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                TransitionCompat.overrideCloseTransition(activity)
                            } else activity.overridePendingTransition(2130772046, 2130772049)
                        }
                        
                        8619 -> {
                            // 8619 restores nothing; it only marks the practice updated and shows
                            // the dialog whose dismissal closes the screen.
                            activity.isPracticeUpdated = true
                            activity.showNoSwingPracticeDialog { activity.finish() }
                        }
                        
                        8615 -> {
                            activity.isPracticeUpdated = true
                            val intent = result.data
                            val practiceMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                intent?.getSerializableExtra(
                                    "practiceMetadata",
                                    PracticeMetadata::class.java,
                                )
                            } else (intent?.getSerializableExtra("practiceMetadata") as? PracticeMetadata)
                            // The practice ended in the returned metadata's status: recording stops (a resume no longer
                            // records, as after a goal swing without feedback), the status is stored with the
                            // practice's score and a finished practice opens its report.
                            if (practiceMetadata != null) {
                                // Unlike 8614, this path sets neither swingMetadata nor
                                // isRecordReady, and afterFeedbackClosed is launched in the view
                                // model's scope, so it runs after this callback returns.
                                activity.isFinishing2 = true
                                activity.viewModel.initPractice(practiceMetadata, activity.recordSetting)
                                activity.updateProblemInfo(practiceMetadata)
                                activity.viewModel.viewModelScope.launch { afterFeedbackClosed(activity.viewModel, practiceMetadata.practiceWorkFlowStatus) }
                            } else {
                                activity.showNoSwingPracticeDialog { activity.finish() }
                            }
                        }
                    }
                }
            
            // Any result code dismisses the dialog fragment.
            15 -> {
                (target as MainPopUpDialogFragment).dismiss()
            }
            
            22 ->{
                    val activity = target as PracticeCalraLorActivity
                    // 8624 refreshes the subscription and returns early, so the screen stays open;
                    // every other code, RESULT_OK included, finishes it.
                    if (result.resultCode ==8624) {
                        activity.subscriptionViewModel.refreshSubscription()
                        return
                    }
                    activity.finish()
                }
            
            23 ->{
                    val activity = target as SydeTroDetailActivity
                    val data = result.data
                    // Codes other than the four below are ignored, and the note screen stays open.
                    when (result.resultCode) {
                        8632 -> {
                            // 8632 passes its code and the received data intent unchanged to the
                            // caller.
                            activity.setResult(result.resultCode, data)
                            activity.finish()
                        }
                        
                        8631 -> {
                            // 8631 sends a fresh intent carrying only this activity's noteId, not
                            // the received data, before closing.
                            val data2 = Intent()
                            data2.putExtra(
                                "intent_param_community_note_id",
                                activity.noteId,
                            )
                            activity.setResult(8631, data2)
                            activity.finish()
                        }
                        
                        // 8634 only shows a snackbar message; the screen stays open.
                        8634 -> activity.showMessageSnackBar(2132019928)
                        8635 -> {
                            // A missing intent or extra gives a note id of -1, which is still
                            // passed to the note load.
                            val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            val vm = activity.viewModel
                            // loadData is launched in the view model's scope, so it keeps running
                            // after this callback returns.
                            vm.viewModelScope.launch { vm.loadData(noteId) }
                        }
                    }
                }
            
            24 ->{
                    val fragment = target as NotificationSettingsFragment
                    // A purchase refreshes the daily report that hosts this banner.
                    if (result.resultCode ==8624) {
                        val vm = fragment.dailyReportViewModel
                        // ExecuteRefreshEventJob is a suspend function object built around the
                        // view model and called with the launched coroutine's own scope as its
                        // argument.
                        vm.viewModelScope.launch { ExecuteRefreshEventJob(vm)(this) }
                    }
                }
            
            25 -> {
                val activity = target as PracticeIxraToGuideActivity
                // Any code but 8624, RESULT_OK and cancel included, ends the guide.
                if (result.resultCode == 8624) activity.onSubscriptionPurchased() else activity.finishGuide()
            }
            
            26 -> {
                val fragment = target as CommunityPopularListFragment
                val data = result.data
                when (result.resultCode) {
                    8631 -> {
                        // 8631 deletes the note whose id the result carries; with no intent or
                        // extra the id is -1 and deleteNote still runs with it.
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        val vm = fragment.eventViewModel
                        vm.deleteNote(noteId)
                    }
                    
                    8632 -> {
                        // 8632 refreshes the event view model, not the popular list.
                        fragment.eventViewModel.refresh()
                    }
                    
                    8634 -> {
                        // reportNoteSuccess is a suspend call, so it is launched in the event view
                        // model's own scope.
                        fragment.eventViewModel.run { viewModelScope.launch { reportNoteSuccess() } }
                    }
                    
                    8633 -> {
                        // Android 13 has the typed getParcelableExtra; older versions read a plain
                        // Parcelable, and both results are safe-cast, so a missing or wrongly
                        // typed item becomes null.
                        var noteItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data?.getParcelableExtra("intent_param_community_note_item", SydeTroListInfoItem::class.java)
                        } else {
                            data?.getParcelableExtra<Parcelable>("intent_param_community_note_item")
                        } as? SydeTroListInfoItem
                        // A null item returns from onActivityResult without inserting anything;
                        // otherwise the item is inserted with false as the second argument.
                        noteItem = noteItem ?: return
                        val vm = fragment.popularViewModel
                        vm.insertNote(noteItem, false)
                    }
                    
                    8635 -> {
                        // The popular list reloads as a whole; it has no single-note reload.
                        fragment.popularViewModel.initPopularNoteList()
                    }
                }
            }
            
            27 ->{
                    val activity = target as ReportActivity
                    // Code -1 and 8624 each reload the report; other codes leave it.
                    if (result.resultCode == Activity.RESULT_OK || result.resultCode == 8624) {
                        activity.reloadReport()
                    }
                }
            
            else -> {
                // the analysis tab's gallery/record launcher
                val fragment = target as ZalveNexFragment
                // Every code except 8628 and 8629 runs the promotion check with false; the view
                // model is read through its lazy holder's value.
                if (result.resultCode != 8628 && result.resultCode != 8629) {
                    fragment.userPromotionViewModelLazy.value.checkUserPromotionEvent(false)
                }
            }
        }
    }
    
}
