/*
 * Suspends for as long as the calling coroutine lives, collecting the feedback view model's event
 * flow. On each event it binds the carried group's left, right and bottom items to the three
 * feedback views. It then adds a GuidelineLayoutListener, built from the text area and the
 * binding, to the text area's global-layout observer.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackViewModel.FeedbackEvent
import me.GuidelineLayoutListener

/**
 * 이벤트 | 피드백 아이템 수신
 * */
suspend fun collectFeedbackItemListEventAction(activity: PracticeIxraToFeedbackActivity) {
    activity.rhythmViewModel.events.collect(FeedbackItemListCollector(activity))
}

/**
 * 이벤트 | 수신한 피드백 아이템을 화면에 반영
 * */
private class FeedbackItemListCollector(
    private val activity: PracticeIxraToFeedbackActivity
) : FlowCollector<FeedbackEvent> {
    override suspend fun emit(value: FeedbackEvent) {
        // The cast holds because FeedbackItemListEvent is the only subclass of the sealed
        // FeedbackEvent; any other subtype would throw ClassCastException.
        val event = value as FeedbackEvent.FeedbackItemListEvent
        val itemList = event.itemList

        activity.binding.also { it.leftFeedbackView.bind(itemList.leftItem) }
        activity.binding.also { it.rightFeedbackView.bind(itemList.rightItem) }
        activity.binding.also { it.bottomFeedbackView.bind(itemList.bottomItem) }

        val binding = activity.binding
        binding.practiceIxraToFeedbackTextArea.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                GuidelineLayoutListener(it, binding)
            )
        }
    }
}
