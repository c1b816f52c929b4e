/*
 * Collects load events from the view model's loadNoteFlow and copies the loaded NoteItem into the
 * writing screen: its text, category, chosen time and toggle state. The collector reads and writes
 * the activity's binding and setters directly, so collection has to run where views may be
 * touched.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import androidx.core.content.ContextCompat
import kr.co.jaltabex.zenlevik.R

suspend fun collectLoadNoteEvent(activity: SydeTroWritingActivity) {
    activity.viewModel.loadNoteFlow.flow.collect(LoadNoteEventCollector(activity))
}

private class LoadNoteEventCollector(
    private val activity: SydeTroWritingActivity
) : kotlinx.coroutines.flow.FlowCollector<SydeTroWritingViewModel.UiEvent.LoadNoteEvent> {
    override suspend fun emit(value: SydeTroWritingViewModel.UiEvent.LoadNoteEvent) {
        val item = value.item
        activity.binding.inputField.let {
            it.setText(item.text)
            // The valid border is set only for non-empty text; an empty note leaves the
            // container's current background unchanged.
            if (item.text.isNotEmpty()) {
                activity.binding.inputContainer.setBackground(
                    ContextCompat.getDrawable(activity.baseContext, R.drawable.editbox_valid_border)
                )
            }
        }
        activity.setCategory(item.category)
        activity.setChosenTime(item.chosenTime)
        activity.binding.toggleButton.also {
            val isToggled = item.toggled
            it.setToggleState(isToggled)
            activity.setPrecautionsVisible(isToggled, false)
        }
    }
}
