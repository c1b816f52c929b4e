/*
 * Restarts the list from scratch inside the view model's scope. Guests, and calls made while a
 * load is in progress, do nothing. Otherwise the items are cleared, a fresh loadMyNoteList is
 * launched, paging state is reset and the loading indicator is requested.
 */
package zenlevik.coach.usernote

import app.firebase.UserInfoState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.loadMyNoteList

internal fun initNoteList(viewModel: CoachUserWriteNoteListViewModel) {
    // 목록을 비우고 처음부터 다시 불러온다.
    viewModel.viewModelScope.launch {
        if (UserInfoState.isGuest()) {
            return@launch
        }

        if (viewModel.loadInProgress) {
            return@launch
        }

        viewModel.items.clear()
        viewModel.isListEmpty = true

        // 데이터 가져오기
        viewModel.viewModelScope.launch { viewModel.loadMyNoteList() }

        viewModel.hasMore = false
        viewModel.lastItemId = null
        viewModel.setLoading(true)
    }
}
