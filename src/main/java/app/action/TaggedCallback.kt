package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.runnables.ActionRunnable
import activitytransition.TransitionCompat
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.media3.transformer.ExportException
import billingentry.PurchaseEntryPage
import billingtracking.PurchaseEntryTracker
import billing.BillingSubscriptionType as SubscriptionType
import com.android.billingclient.api.BillingResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import sydetro.SydeTroItem
import community.popular.list.CommunityPopularListFragment
import communitypopular.UpdatePopularNoteCoroutine
import app.databinding.AbstractNavigationBinding as ActivityGoodAndBadStepBinding
import dialogs.ResultDialogFragment
import java.util.concurrent.Callable
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientViewModel.PurchasesUpdatedCoroutine
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.common.web_view.HomeWebViewJavaScriptBridge
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.UpdateNoteCoroutine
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
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import valritix.LoadPracticeCoroutine
import valritix.RecordActivityAction
import premiumcontent.PremiumContentFragment
import premiumviewmodel.ReloadContentCoroutine
import promotion.ReviewPromptFragment
import recordmode.RecordMode
import y0.K_2

/**
 * One object serves many callback interfaces; kind picks which target type and branch apply, so a
 * kind must always be paired with the matching target class or the casts below throw.
 */
class TaggedCallback(val target: Any, val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    B0.k_2.a_2,
    B0.g_2,
    d4.a_2.a_3,
    BreadcrumbSource,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    X4.f_2 {

    constructor(
        transformer: androidx.media3.transformer.r_2,
        result: androidx.media3.transformer.w_2,
    ) : this(transformer, 10)

    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<*>?) {
        val target = this.target as BillingClientViewModel
        target.viewModelScope.launch(
            block = PurchasesUpdatedCoroutine(target, billingResult, purchases),
        )
    }
    
    override fun accept(t: Any?) {
        (target as androidx.media3.transformer.z_2.b_2).b(t as ExportException)
    }
    
    override fun apply(t: Any?): Any {
        val k = t as u1.k_2
        target as u1.d_2
        return k
    }
    
    /**
     * Each kind value maps to one screen; any kind without its own branch falls to the else branch
     * and must carry a ReviewPromptFragment target.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 ->{
                    val fragment = target as AiReportFullSwingFragment
                    // Result code 8624 restarts the host activity with its own launch intent, so
                    // the screen rebuilds from scratch.
                    if (result.resultCode ==8624) {
                        fragment.requireActivity().finish()
                        fragment.startActivity(fragment.requireActivity().getIntent())
                    }
                }
            
            1 ->{
                    val activity = target as UserSettingMainActivity
                    activity.subscriptionViewModelProvider.value.refreshSubscription()
                    val model = activity.viewModel
                    val setVipProgressCard = model.subscriptionResult
                    // Result codes other than -1, 2 and 0 leave subscriptionResult unchanged; the
                    // refresh above still runs for every code.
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
                    // The 8624 code is passed on to this activity's own caller before the pro
                    // setting is cleared and reloaded.
                    if (result.resultCode ==8624) {
                        activity.setResult(8624)
                        activity.viewModel.lanmeZo.value = null
                        activity.loadLanmeZo()
                    }
                }
            
            3 ->{
                    val activity = target as DrasaZaActivity
                    // The result code is forwarded for every outcome, but the activity only closes
                    // on 8627.
                    if (result.resultCode == 8627) {
                        activity.finish()
                        // From SDK 34 the close animation goes through TransitionCompat; older
                        // versions use overridePendingTransition with the same pair of animations.
                        if (Build.VERSION.SDK_INT >= 34) {
                            TransitionCompat.overrideCloseTransition(activity)
                        } else activity.overridePendingTransition(2130772046, 2130772049)
                    }
                    activity.setResult(result.resultCode)
                }
            
            4 ->{
                    val activity = target as LanmeZoActivity
                    if (result.resultCode == -1) {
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
                    if (result.resultCode == -1) {
                        val root = (activity.binding as ActivityGoodAndBadStepBinding).guideView
                        root.post(ActionRunnable(root, 1))
                    }
                }
            
            12 ->{
                    val activity = target as SplashScreenActivity
                    if (SplashScreenActivity.shouldShowNewUserSubscription()) {
                        val context = ZenleVikApp.context
                        ZenleVikApp.saveSettings(mapOf("show_new_user_subscription" to false))
                        PurchaseEntryTracker.entryPage = PurchaseEntryPage.NEW_USER_PURCHASE_PAGE
                        val intent = Intent(activity, BillingClientActivity::class.java)
                        intent.putExtra("billing_subscription_type", SubscriptionType.NEW_USER)
                        activity.mainLauncher.launch(intent)
                    } else {
                        activity.navigateToMain()
                    }
                }
            
            13 -> {
                HomeWebViewJavaScriptBridge.handleActivityResult(target as HomeWebViewJavaScriptBridge, result)
            }
            
            14 ->{
                    val activity = target as ValriTixActivity
                    // The child's result code is forwarded before branching, so this activity's
                    // caller sees the same code whichever branch runs.
                    activity.setResult(result.resultCode)
                    when (result.resultCode) {
                        8607, 0, -1 -> {
                            activity.finish()
                            if (Build.VERSION.SDK_INT >= 34) {
                                TransitionCompat.overrideCloseTransition(activity)
                            } else activity.overridePendingTransition(2130772046, 2130772049)
                        }
                        
                        8614 -> {
                            val intent = result.data
                            // From SDK 33 the typed getSerializableExtra overload is used; older
                            // versions cast, and a wrong type yields null instead of throwing.
                            val practiceMetadata = if (Build.VERSION.SDK_INT >= 33) {
                                intent?.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
                            } else (intent?.getSerializableExtra("practiceMetadata") as? PracticeMetadata)
                            val practiceSwingMetadata = if (Build.VERSION.SDK_INT >= 33) {
                                intent?.getSerializableExtra("practiceSwingMetadata", PracticeSwingMetadata::class.java)
                            } else (intent?.getSerializableExtra("practiceSwingMetadata") as? PracticeSwingMetadata)
                            activity.isFromReport = intent?.getBooleanExtra("practiceFromReport", false) ?: false
                            activity.isLastAnalyseFailed = intent?.getBooleanExtra("practiceIsLastAnalyseFailed", false) ?: false
                            // Restoring needs both metadata objects; if either is missing the
                            // load-failed dialog is shown, yet isRestored is still set afterwards.
                            if (practiceMetadata != null && practiceSwingMetadata != null) {
                                activity.viewModel.restorePractice(
                                    practiceMetadata,
                                    activity.practiceState.copy(recordMode = RecordMode.RESTORE),
                                )
                                activity.viewModel.swingMetadata = practiceSwingMetadata
                                activity.startPractice(practiceMetadata)
                            } else {
                                activity.showLoadFailedDialog(RecordActivityAction(activity, 0))
                            }
                            activity.viewModel.isRestored = true
                        }
                        
                        8617 -> {
                            activity.finish()
                            if (Build.VERSION.SDK_INT >= 34) {
                                TransitionCompat.overrideCloseTransition(activity)
                            } else activity.overridePendingTransition(2130772046, 2130772049)
                        }
                        
                        8619 -> {
                            // The practice is marked as updated before the failure dialog, so this
                            // result code still counts as a change.
                            activity.isPracticeUpdated = true
                            activity.showLoadFailedDialog(RecordActivityAction(activity, 0))
                        }
                        
                        8615 -> {
                            activity.isPracticeUpdated = true
                            val intent = result.data
                            val practiceMetadata = if (Build.VERSION.SDK_INT >= 33) {
                                intent?.getSerializableExtra(
                                    "practiceMetadata",
                                    PracticeMetadata::class.java,
                                )
                            } else (intent?.getSerializableExtra("practiceMetadata") as? PracticeMetadata)
                            // Only the practice type is taken from the metadata; the coroutine
                            // reloads the practice from that type.
                            if (practiceMetadata != null) {
                                val z = activity.viewModel
                                z.viewModelScope.launch(
                                    block = LoadPracticeCoroutine(z, practiceMetadata.practiceType),
                                )
                            } else {
                                activity.showLoadFailedDialog(RecordActivityAction(activity, 0))
                            }
                        }
                    }
                }
            
            15 -> {
                (target as ResultDialogFragment).dismiss()
            }
            
            22 ->{
                    val activity = target as PracticeCalraLorActivity
                    if (result.resultCode ==8624) {
                        activity.subscriptionViewModel.value.refreshSubscription()
                        // Returning here keeps the guide open after a purchase; every other result
                        // code closes it.
                        return
                    }
                    activity.finish()
                }
            
            23 ->{
                    val activity = target as SydeTroDetailActivity
                    val data = result.data
                    when (result.resultCode) {
                        8632 -> {
                            activity.setResult(result.resultCode, data)
                            activity.finish()
                        }
                        
                        8631 -> {
                            val data2 = Intent()
                            data2.putExtra(
                                "intent_param_community_note_id",
                                activity.noteId,
                            )
                            activity.setResult(8631, data2)
                            activity.finish()
                        }
                        
                        8634 -> activity.showMessage(2132019928)
                        8635 -> {
                            // A missing intent or extra gives a note id of -1, which is still
                            // passed to the update coroutine.
                            val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                            val vm = activity.viewModel
                            vm.viewModelScope.launch(
                                block = UpdateNoteCoroutine(vm, noteId),
                            )
                        }
                    }
                }
            
            24 ->{
                    val fragment = target as PremiumContentFragment
                    if (result.resultCode ==8624) {
                        val vm = fragment.premiumContentViewModel.value
                        vm.viewModelScope.launch(
                            block = ReloadContentCoroutine(vm),
                        )
                    }
                }
            
            25 -> {
                val activity = target as PracticeIxraToGuideActivity
                if (result.resultCode == 8624) activity.onSubscriptionPurchased() else activity.finishGuide()
            }
            
            26 -> {
                val fragment = target as CommunityPopularListFragment
                val data = result.data
                when (result.resultCode) {
                    8631 -> {
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        val vm = fragment.communityViewModel
                        vm.updateNote(noteId)
                    }
                    
                    8632 -> {
                        fragment.communityViewModel.reloadNotes()
                    }
                    
                    8634 -> {
                        fragment.communityViewModel.refreshNotes()
                    }
                    
                    8633 -> {
                        var noteItem = if (Build.VERSION.SDK_INT >= 33) {
                            data?.getParcelableExtra("intent_param_community_note_item", SydeTroItem::class.java)
                        } else {
                            data?.getParcelableExtra<Parcelable>("intent_param_community_note_item")
                        } as? SydeTroItem
                        // A missing or wrongly typed note item ends handling here with no update.
                        noteItem = noteItem ?: return
                        val vm = fragment.popularListViewModel
                        vm.updateNoteItem(noteItem, false)
                    }
                    
                    8635 -> {
                        val noteId = data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L
                        val vm = fragment.popularListViewModel
                        vm.viewModelScope.launch(
                            block = UpdatePopularNoteCoroutine(vm, noteId),
                        )
                    }
                }
            }
            
            27 ->{
                    val activity = target as ReportActivity
                    // Code -1 reloads as a refresh and 8624 reloads normally; these codes are
                    // different, so at most one load runs.
                    if (result.resultCode == -1) {
                        activity.loadReport(isRefresh = true)
                    }
                    if (result.resultCode ==8624) {
                        activity.loadReport()
                    }
                }
            
            else -> {
                val fragment = target as ReviewPromptFragment
                // Codes 8628 and 8629 skip the promotion request; every other result, cancel
                // included, asks for one.
                if (result.resultCode != 8628 && result.resultCode != 8629) {
                    UserPromotionViewModel.requestPromotion(fragment.promotionViewModel.value)
                }
            }
        }
    }
    
    override fun h(): Any {
        return (target as c4.d_2).a()
    }
    
    override fun handle(provider: Provider<Any?>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }
    
    override fun invoke(p1: Any?) {
        when (kind) {
            7 -> (p1 as y0.z_2.c_2).O(target as A0.b_2)
            8 -> (p1 as y0.z_2.c_2).c(target as K_2)
            else -> {
                p1 as androidx.media3.transformer.y_2.c_2
                // Only the first item of the first sequence is read; an empty list throws
                // IndexOutOfBoundsException.
                val composition = (target as androidx.media3.transformer.r_2).a
                // Reads the first media item of the first sequence; fails when either is empty.
                composition.a[0].a[0].a
            }
        }
    }
    
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        AnalyticsDeferredProxy.c(target as AnalyticsDeferredProxy, handler)
    }
    
    override fun then(task: Task<Any?>): Any? {
        // Kind 20 sends the task to the Crashlytics worker; every other kind treats the target as
        // a Firestore Transaction.
        return if (kind == 20) {
            CrashlyticsWorker.h(target as Callable<*>, task)
        } else {
            Transaction.a(target as Transaction, task)
        }
    }
}
