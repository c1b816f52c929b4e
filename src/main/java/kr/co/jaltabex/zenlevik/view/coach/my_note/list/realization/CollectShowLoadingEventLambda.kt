/*
 * Forwards each loading event from the view model's loading flow to the fragment's setLoading, so
 * the indicator follows the view model. invoke keeps collecting and does not return while that
 * flow keeps emitting.
 */
package kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization

import coach.realization.notelist.RealizationNoteListFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel.Event

class CollectShowLoadingEventLambda(private val fragment: RealizationNoteListFragment) {
    internal class ShowLoadingEventCollector(private val fragment: RealizationNoteListFragment) : FlowCollector<Event.ShowLoadingEvent> {
        override suspend fun emit(value: Event.ShowLoadingEvent) {
            fragment.setLoading(value.isLoading)
        }
    }

    suspend operator fun invoke() {
        fragment.realizationViewModel.loadingState.flow.collect(ShowLoadingEventCollector(fragment))
    }
}
