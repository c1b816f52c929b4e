package app.review

import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.ViewModel
import app.di.FlowHolder
import app.support2.StateFlowFactory

/**
 * 인앱 리뷰 이벤트 전달용 ViewModel.
 *
 * [reviewEvents]로 [InAppReviewEvent]를 emit하고,
 * [reviewEventsView]를 통해 이를 구독할 수 있습니다.
 */
class InAppReviewEventViewModel : ViewModel() {
    /**
     * reviewEventsView wraps this same flow, so values emitted here reach its subscribers.
     */
    val reviewEvents: MutableSharedFlow<InAppReviewEvent> = StateFlowFactory.create()

    /** 리뷰 이벤트 구독용 Flow */
    val reviewEventsView = FlowHolder(reviewEvents)
}
