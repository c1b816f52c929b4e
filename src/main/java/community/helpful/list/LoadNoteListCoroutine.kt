/*
 * Restarts the helpful-note list from scratch. It returns at once for guests and while
 * isLoadingMore is set. Otherwise it clears items, launches the first load, resets lastItemId and
 * turns the loading state on.
 */
package community.helpful.list

import androidx.lifecycle.viewModelScope
import app.firebase.UserInfoState
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.loadCommunityHelpfulNoteListCoroutine

fun CommunityHelpfulListViewModel.initCommunityHelpfulNoteList() {
    viewModelScope.launch {
        // Note : 비회원을 차단한다
        if (UserInfoState.isGuest()) {
            return@launch
        }

        if (isLoadingMore) {
            return@launch
        }

        // Note : 목록을 초기화 한다
        items.clear()

        viewModelScope.launch {
            loadCommunityHelpfulNoteListCoroutine()
        }

        lastItemId = null

        // Note : 로딩 메시지를 표시함
        setLoading(true)
    }
}
