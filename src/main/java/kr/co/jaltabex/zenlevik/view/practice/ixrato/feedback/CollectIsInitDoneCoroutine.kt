/*
 * Collects only the InitDone events from the view model's initEvents and hands each one to a
 * FeedbackStateCollector bound to this activity.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun PracticeIxraToFeedbackActivity.collectIsInitDone() {
    rhythmViewModel.initEvents.filterIsInstance<PracticeIxraToFeedbackViewModel.InitEvent.InitDone>()
        .collect(FeedbackStateCollector(this))
}
