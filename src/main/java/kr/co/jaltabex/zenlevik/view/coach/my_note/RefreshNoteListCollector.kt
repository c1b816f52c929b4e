package kr.co.jaltabex.zenlevik.view.coach.my_note

import app.databinding.ScrollStatsBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel.CoachMyNoteEvent
import notecategory.CoachMyNoteCategory
import ixvalia.CoachMyNoteFragment

class RefreshNoteListCollector(private val fragment: CoachMyNoteFragment) {
    suspend operator fun invoke() {
        fragment.coachMyNoteEventViewModel.writeEvents.collect(RefreshNoteListEmitter(fragment))
    }

    private class RefreshNoteListEmitter<T>(private val fragment: CoachMyNoteFragment) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every value on writeEvents must be RefreshCurrentNoteList; any other event type throws
            // ClassCastException here.
            value as CoachMyNoteEvent.RefreshCurrentNoteList

            // With no tab selected the refresh is skipped rather than emitting a default filter.
            val selectedFilterType = getSelectedFilterType(fragment.binding) ?: return
            // Each note list observes the filter and reloads when it names its own category.
            fragment.coachMyNoteEventViewModel.filterTypeState.value = selectedFilterType
        }

        // Returns null when no filter tab is selected
        private fun getSelectedFilterType(binding: ScrollStatsBinding?): CoachMyNoteCategory? {
            // Throws if the fragment binding is null, so this must only run while the view exists.
            val binding = binding!!

            // Checked in order, so if several views are selected the first match wins:
            // subtitleView, then valueView, then titleView.
            return if (binding.subtitleView.isSelected)
                CoachMyNoteCategory.MY_NOTE
            else if (binding.valueView.isSelected)
                CoachMyNoteCategory.REALIZATION
            else if (binding.titleView.isSelected)
                CoachMyNoteCategory.HELPFUL
            else
                null

        }
    }
}
