/*
 * Packs many unrelated click and retry actions from several screens into one () -> Unit: the type
 * code picks a branch, and first and second are cast to whatever that branch needs. Error-template
 * retries hide the template before reloading, and snack-bar actions dismiss the bar first. The
 * other branches swap views, delete swing items or open other screens. Any code outside 0 to 10
 * reaches the last branch, which reloads a MonthlyReportActivity report.
 */
package app.lanmezo.listener

import android.content.Intent
import androidx.lifecycle.viewModelScope
import tracking.AdPlacement
import analytics.AnalyticsHolder
import community.mynotelist.CommunityMyNoteListFragment
import app.databinding.CommunityActivityBinding
import app.dialog.AlertDialogFragment
import app.firebase.UserInfoState
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import zenlevik.coach.usernote.initNoteList
import quasavex.DeleteAndExcludeSwingItemCoroutine
import swing.SwingItem
import quasavex.QuasaVexAdapter
import quasavex.QuasaVexFragment
import app.view.util.ViewUtils
import app.ui.helpers.safeImageLoadFromResource
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate
import kr.co.jaltabex.zenlevik.util.ui.gf.snack_bar.GFSnackBar
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.coach.report.monthly_report.MonthlyReportActivity
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.community.CommunityActivity
import kr.co.jaltabex.zenlevik.view.goodandbadstep.GoodAndBadStepActivity
import kr.co.jaltabex.zenlevik.view.mypage.user_setting.report_video_speed.ReportVideoSpeedSettingActivity
import kr.co.jaltabex.zenlevik.view.pro_setting.main.InitProInfoListCoroutine
import kr.co.jaltabex.zenlevik.view.pro_setting.main.LanmeZoActivity

// type 값에 따라 캡처된 두 값으로 서로 다른 동작을 수행
class LanmeZoActionLambda(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {

    /**
     * Fixes type 8 for a toggle button and its callback, so this pairing cannot get the wrong type
     * code.
     */
    constructor(toggleButton: GFToggleButton, action: (Boolean) -> Unit) : this(8, toggleButton, action)

    /**
     * Each cast throws ClassCastException when invoke runs if first or second is not the type that
     * branch expects.
     */
    override operator fun invoke() {
        when (type) {
            0 -> {
                (first as GFErrorTemplate).makeGone()
                val model = (second as LanmeZoActivity).viewModel
                // On retry, the list is reloaded by launching InitProInfoListCoroutine in the view
                // model scope, with null as its second argument.
                model.viewModelScope.launch(block = InitProInfoListCoroutine(model, null))
            }

            1 -> {
                val binding = (first as GoodAndBadStepActivity).binding
                binding.goodAndBadStepImageView.makeInvisible()
                val proImageView = binding.goodAndBadStepProImageView
                proImageView.makeVisible()
                // second holds the image resource name; the view is mirrored for left-handed users
                // before the click is reported to analytics.
                proImageView.safeImageLoadFromResource(second as String)
                if (UserInfoState.handedId == GFEHandedId.LEFT_HANDED) {
                    proImageView.rotationY = 180f
                }
                FirebaseAnalyticsAccessor.reportEventProSwingClickFromHome()
            }

            2 -> {
                val isPaidUser = UserInfoState.isPaidUser()
                val activity = first as CommunityActivity
                // Paid users get the note list with tab 0 selected; others see
                // userNoteMainFragment shown over the whole-memo and popular lists in one
                // transaction, with currentTab set to 2.
                if (isPaidUser) {
                    activity.showUserNoteList()
                    (second as CommunityActivityBinding).communityTabView.selectTab(0)
                } else {
                    val transaction = activity.createFragmentTransaction()
                    transaction.show(activity.userNoteMainFragment)
                    transaction.hide(activity.wholeMemoListFragment)
                    transaction.hide(activity.popularListFragment)
                    transaction.commit()
                    activity.currentTab = 2
                }
            }

            3 -> {
                // A missing dialog binding counts as unchecked.
                val isChecked = (first as AlertDialogFragment).binding?.checkBox?.isChecked ?: false
                val fragment = second as QuasaVexFragment
                // When checked, only the selected items are deleted and excluded, copied into a
                // new ArrayList, and nothing runs if none are selected; when unchecked, it falls
                // back to deleteSwingItem.
                if (isChecked) {
                    val model = fragment.quasaVexViewModel
                    val items = model.quasaVex.value
                        ?.filter { it.isSelected }
                    if (!items.isNullOrEmpty()) {
                        model.viewModelScope.launch { DeleteAndExcludeSwingItemCoroutine(model, ArrayList(items)).invokeSuspend() }
                    }
                } else {
                    fragment.quasaVexViewModel.deleteSwingItem()
                }
            }

            4 -> {
                val listener = (first as QuasaVexAdapter).itemListener
                // Without an item listener, the click does nothing.
                if (listener != null) {
                    val item = second as SwingItem
                    listener.openAiReport(item.id, item.swingDate)
                }
            }

            5 -> {
                (first as GFErrorTemplate).makeGone()
                val fragment = second as CommunityMyNoteListFragment
                // Shows loading, then asks the note view model to refresh; branch 7 does the same
                // for the coach note list through initNoteList.
                fragment.showLoading(true)
                fragment.noteViewModel.refreshNoteList()
            }

            // The bar is dismissed before the captured callback runs.
            6 -> {
                (first as GFSnackBar).dismiss()
                (second as () -> Unit).invoke()
            }

            7 -> {
                (first as GFErrorTemplate).makeGone()
                val fragment = second as CoachUserWriteNoteListFragment
                fragment.showLoading(true)
                val model = fragment.noteListViewModel
                initNoteList(model)
            }

            // Turns the toggle off and reports false to its callback, keeping the two in step.
            8 -> {
                (first as GFToggleButton).setToggleState(false)
                (second as (Boolean) -> Unit).invoke(false)
            }

            // The report interstitial's advanced-plan button. The interstitial animator is cancelled
            // and its listeners removed before nulling so no late callback fires.
            9 -> {
                (second as DefaultInterstitialView).makeGone()
                val activity = first as ReportActivity
                activity.interstitialAnimator?.cancel()
                activity.interstitialAnimator?.removeAllListeners()
                activity.interstitialAnimator = null
                // Paid users go straight to the report (loaded again, now unlocked); others go to
                // billing, tagged with the interstitial placement.
                if (UserInfoState.isPaidUser()) {
                    activity.reloadReport()
                } else {
                    AnalyticsHolder.trackerSettings = AdPlacement.ADMOB_AIREPORT_MEPRO_INTERSTITIAL
                    val intent = Intent(activity, BillingClientActivity::class.java)
                    activity.billingLauncher.launch(intent)
                }
            }

            // Dismisses the snack bar and opens the report video speed settings, with the result
            // going to settingLauncher.
            10 -> {
                (first as GFSnackBar).dismiss()
                val activity = second as ReportActivity
                val intent = Intent(activity, ReportVideoSpeedSettingActivity::class.java)
                activity.settingLauncher.launch(intent)
            }

            else -> {
                (first as GFErrorTemplate).makeGone()
                (second as MonthlyReportActivity).loadReport()
            }
        }
    }
}
