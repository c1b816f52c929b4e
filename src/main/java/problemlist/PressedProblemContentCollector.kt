/*
 * Routes clicks on problem content in the posture list. collect pairs each click event from the
 * view model with the latest subscription flag and hands the pair to the emitter, which opens the
 * guide, asks for login or starts billing. combine only emits once both flows have emitted, and a
 * later change to the subscription flag re-emits the most recent click. collect suspends for as
 * long as the flows run.
 */
package problemlist

import billing.BillingEntryPoint
import analytics.AnalyticsHolder
import kotlinx.coroutines.flow.filterIsInstance
import app.dialog.showLoginRequireDialog
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.view.billing.client.BillingClientActivity
import kr.co.jaltabex.zenlevik.view.practice.posture.problemlist.PracticePostureListActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import android.content.Intent

internal class PressedProblemContentCollector(
    private val activity: PracticePostureListActivity,
) {
    suspend fun collect() {
        val viewModel = activity.problemListViewModel.value
        val subscriptionViewModel = activity.subscriptionViewModel

        viewModel.eventFlow
            .filterIsInstance<PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent>()
            .combine(subscriptionViewModel.token, transform = PressedProblemContentMapper())
            .collect(PressedProblemContentEmitter(activity))
    }
}

/**
 * Pairs a click with the subscription flag, which may be null.
 */
internal class PressedProblemContentMapper :
    suspend (PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent, Boolean?) ->
    Pair<PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent, Boolean?> {
    override suspend fun invoke(
        event: PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent,
        isSubscribed: Boolean?,
    ): Pair<PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent, Boolean?> = Pair(event, isSubscribed)
}

private class PressedProblemContentEmitter(
    private val activity: PracticePostureListActivity,
) : FlowCollector<Pair<PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent, Boolean?>> {
    override suspend fun emit(mapped: Pair<PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent, Boolean?>) {
        val content = mapped.first.problemContent
        val isSub = mapped.second

        // Free content always opens, passing false for a null flag. Premium content asks guests to
        // log in first, sends anyone whose flag is not true, including null, to billing, and opens
        // for subscribers.
        when {
            !content.isPremium ->
                PracticePostureListActivity.openPracticeGuide(activity, content, isSub ?: false)

            UserInfoState.isDefaultOrGuest() ->
                showLoginRequireDialog(
                    fragmentManager = activity.supportFragmentManager,
                    onLoginClick = PostureListOnboardingAction(activity, actionId = 1),
                )

            isSub != true -> {
                // The billing entry point is recorded before the launch.
                AnalyticsHolder.trackerSettings = BillingEntryPoint.FOCUS_DRILL_ADV_ISSUES
                activity.billingLauncher.launch(Intent(activity, BillingClientActivity::class.java))
            }

            else ->
                PracticePostureListActivity.openPracticeGuide(activity, content, true)
        }
    }
}
