/*
 * Pairs the latest note and comment loading flags, with the note flag first, and applies each pair
 * to the activity's loading state.
 */
package kr.co.jaltabex.zenlevik.view.community.note.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Combines the note's and the comments' loading states into one loading indicator.
class ShowLoadingCollector(private val activity: SydeTroDetailActivity) {

    /**
     * Returns only when the combined flow completes, so the calling coroutine stays suspended
     * until then.
     */
    suspend fun collectShowLoadingEvent(scope: CoroutineScope) {
        val model = activity.noteViewModel
        val model1 = activity.commentViewModel
        // combine emits nothing until both sources have produced a value, then emits a new pair
        // whenever either source emits. For example, note true followed by comment false gives
        // (true, false), which leaves the indicator as it is.
        combine(model.commentLiveData, model1.showLoadingState) { state, commentState ->
            LoadingStateCombiner().invoke(state, commentState)
        }.collect(LoadingStateCollector(activity))
    }

    class LoadingStateCombiner : Function2<SydeTroDetailViewModel.UiEvent.ShowLoading, SydeTroDetailCommentViewModel.UiEvent.ShowLoadingEvent, Pair<Boolean, Boolean>> {
        override fun invoke(state: SydeTroDetailViewModel.UiEvent.ShowLoading, commentState: SydeTroDetailCommentViewModel.UiEvent.ShowLoadingEvent): Pair<Boolean, Boolean> {
            return Pair(state.isLoading, commentState.isLoading)
        }
    }

    /**
     * Turns each flag pair into a setLoading call on the activity.
     */
    class LoadingStateCollector(private val activity: SydeTroDetailActivity) : FlowCollector<Pair<Boolean, Boolean>> {
        override suspend fun emit(value: Pair<Boolean, Boolean>) {
            val isNoteLoading = value.first
            val isCommentLoading = value.second
            // Shown only while both are loading, hidden once neither is; mixed states leave it unchanged.
            activity.run {
                if (isNoteLoading && isCommentLoading) {
                    setLoading(true)
                } else if (isNoteLoading.not() && isCommentLoading.not()) {
                    setLoading(false)
                }
            }
        }
    }
}
