/*
 * Clears the helpful-note list state on the view model and launches the first page load. It does
 * nothing for guests or while a request is already in flight.
 */
package app.coach.helpfulnote

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.loadCoachHelpfulNoteListCoroutine

class InitCoachHelpfulNoteListAction(
    private val viewModel: CoachHelpfulNoteListViewModel
) {

    operator fun invoke() {
        if (UserInfoState.isGuest()) {
            return
        }
        // This guard stops a second init from clearing noteItems while a load is still running.
        if (viewModel.isRequesting) {
            return
        }
        viewModel.noteItems.clear()
        viewModel.shouldReload = true

        // 노트 리스트 가져오는 API 트리거 시킴
        viewModel.viewModelScope.launch {
            loadCoachHelpfulNoteListCoroutine(viewModel)
        }

        viewModel.isListLoading = false
        viewModel.lastNoteId = null

        viewModel.updateLoadingState(true)

    }

}
