/*
 * Holds the feedback screen's state in MutableStateFlows, each exposed read-only through
 * asStateFlow. Two MutableSharedFlows carry one-off events: feedback item groups, which the
 * screen's collector binds to its views, and an init-done signal. Errors go to Crashlytics with
 * the practice and swing metadata attached.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import practice.PracticeReadUseCase as PracticeSyncLogger
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import model.FeedbackGroup
import app.rhythm.feedback.FeedbackStatus
import app.swing.IxraToMetadata
import problem.ProblemType
import tempo.metadata.TempoMetadataUseCase

class PracticeIxraToFeedbackViewModel(
    val repository: TempoMetadataUseCase,
    val analytics: PracticeSyncLogger
) : BaseViewModel() {

    val itemListState: MutableStateFlow<List<IxraToMetadata>> =
        MutableStateFlow(emptyList())
    val itemList: StateFlow<List<IxraToMetadata>> = itemListState.asStateFlow()

    val progressState: MutableStateFlow<Float> =
        MutableStateFlow(0f)
    val progress: StateFlow<Float> = progressState.asStateFlow()

    val statusState =
        MutableStateFlow(ProblemType.INVALID.value)
    val status = statusState.asStateFlow()

    val errorState: MutableStateFlow<FeedbackStatus?> =
        MutableStateFlow(null)
    val error: StateFlow<FeedbackStatus?> = errorState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the event,
     * and an event emitted with no collector is dropped.
     */
    val eventFlow = MutableSharedFlow<FeedbackEvent>()
    val events = eventFlow.asSharedFlow()

    val initEventFlow = MutableSharedFlow<InitEvent>()
    val initEvents = initEventFlow.asSharedFlow()

    sealed class FeedbackEvent {
        data class FeedbackItemListEvent(
            val itemList: FeedbackGroup
        ) : FeedbackEvent()

        companion object {
            /** The swing's three feedback items, as the init emits them for the screen to show. */
            fun GalveRoState(feedbackState: FeedbackGroup) = FeedbackItemListEvent(feedbackState)
        }
    }

    sealed class InitEvent {
        data class InitDone(val isDone: Boolean) : InitEvent()
    }

    /**
     * Forwards to the given view model's overload, which need not be this instance.
     */
    fun reportException(
        viewModel: PracticeIxraToFeedbackViewModel,
        metadata: PracticeMetadata?,
        swingMetadata: PracticeSwingMetadata?,
        message: String
    ) = viewModel.reportException(metadata, swingMetadata, message)

    fun reportException(
        metadata: PracticeMetadata?,
        swingMetadata: PracticeSwingMetadata?,
        message: String
    ) {
        // The two metadata objects are attached under their classes' simple names; either may be
        // null.
        FirebaseCrashlyticsAccessor.reportWithException(
            Exception(message),
            mapOf(
                PracticeMetadata::class.java.simpleName to metadata,
                PracticeSwingMetadata::class.java.simpleName to swingMetadata
            )
        )
    }
}
