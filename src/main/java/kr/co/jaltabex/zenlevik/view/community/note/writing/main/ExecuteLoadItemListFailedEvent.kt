/*
 * Emits a load-fail event in the view model's scope; the screen's collector turns it into the
 * error template.
 */
package kr.co.jaltabex.zenlevik.view.community.note.writing.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SydeTroWritingViewModel.executeLoadItemListFailedEvent() {
    viewModelScope.launch {
        loadFailedEvents.emit(SydeTroWritingViewModel.UiEvent.LoadNoteFailEvent(Unit))
    }
}
