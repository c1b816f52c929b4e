/*
 * Packs several unrelated UI actions into one no-argument function. The kind picks the action, and
 * first and second carry the objects it needs. Most kinds hide an error template or interstitial
 * view and then reset or reload their screen, and they return Unit. Kind 1 returns a Boolean
 * instead, so callers must know which kind they built before using the result.
 */
package app.billing.coroutine

import app.view2.makeGone
import app.progress.TimelineProgress
import app.timeline.TimelineItem
import kr.co.jaltabex.zenlevik.util.ui.gf.error_template.GFErrorTemplate
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.common.ads.zenlevik.DefaultInterstitialView
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity
import kr.co.jaltabex.zenlevik.view.mypage.subscribe.subscribe_cancel.SubscribeCancelActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The two Any fields are cast according to the kind. A mismatch between kind and argument types
 * throws ClassCastException when invoked.
 */
class BillingViewActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val errorTemplate: GFErrorTemplate = first as GFErrorTemplate
                errorTemplate.makeGone()

                // Kind 0 hides the billing error template and starts a billing reconnect in the
                // view model's scope.
                with(second as BillingClientActivity) {
                    val viewModel = billingViewModel
                    viewModel.viewModelScope.launch {
                        ReconnectBillingContinuation(viewModel)()
                    }
                }
                Unit
            }
            1 -> {
                val t: TimelineProgress = first as TimelineProgress
                val activeTimelineItem: TimelineItem = second as TimelineItem
                // The result is true only if the item's deadline is more than 100 clock units
                // away. For example, a deadline of 1500 with now at 1350 gives 1500 > 1450, which
                // is true, while now at 1400 gives false.
                t.clock.deadlines.deadlineOf(activeTimelineItem).toLong() > t.clock.now() + 100L
            }
            2 -> {
                val errorTemplate: GFErrorTemplate = first as GFErrorTemplate
                errorTemplate.makeGone()
                (second as SydeTroDetailActivity).apply {
                    setLoading(true)
                    val viewModel = noteViewModel
                    val id = noteId
                    viewModel.viewModelScope.launch {
                        viewModel.loadData(id)
                    }
                    commentViewModel.initializeViewModel(
                        noteId,
                        intent.getLongExtra("intent_param_community_comment_id", -1L),
                        intent.getLongExtra("intent_param_community_comment_reply_id", -1L)
                    )
                }
                Unit
            }
            3 -> {
                val errorTemplate: GFErrorTemplate = first as GFErrorTemplate
                errorTemplate.makeGone()

                val activity: SubscribeCancelActivity = second as SubscribeCancelActivity
                // Kind 3 only hides the error and builds the web view again.
                activity.setupWebView()
                Unit
            }
            4 -> {
                val view: DefaultInterstitialView = first as DefaultInterstitialView
                view.makeGone()
                (second as ReportActivity).apply {
                    // The animator is cancelled before its listeners are removed, so the cancel
                    // still reaches them. The field is then cleared for later use.
                    interstitialAnimator?.cancel()
                    interstitialAnimator?.removeAllListeners()
                    interstitialAnimator = null
                }
                Unit
            }
            else -> {
                val view: DefaultInterstitialView = first as DefaultInterstitialView
                view.makeGone()
                (second as JalviRaVideoAnalysisActivity).apply {
                    // The else branch covers every kind above 4 as well as negative kinds.
                    cancelFadeAnimator()
                    analysisProgressViewModel.setInterstitialVisible(false)
                }
                Unit
            }
        }

}
