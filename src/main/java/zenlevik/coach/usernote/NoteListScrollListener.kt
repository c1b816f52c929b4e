/*
 * Triggers loading of the next page as the user scrolls toward the end of the list. Before
 * launching loadMyNoteList, it checks the view model's loadInProgress flag, whether the error
 * layout is visible and whether the adapter still holds a loading item.
 */
package zenlevik.coach.usernote

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListLoadingItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.loadMyNoteList

/**
 * 스크롤시 이벤트를 처리한다.
 */
internal class NoteListScrollListener(
    private val fragment: CoachUserWriteNoteListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Assumes the RecyclerView uses a LinearLayoutManager; any other manager fails the cast.
        val lastVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val itemCount = fragment.adapter.itemCount

        val hasLoadingItem = fragment.adapter.currentList.any { item ->
            item.item is SydeTroListLoadingItem
        }

        val viewModel = fragment.noteListViewModel

        // 마지막 아이템 근처가 보여진 경우 데이터를 더 가져오기
        if (!viewModel.loadInProgress && lastVisibleItemPos >= itemCount - 5) {
            val isErrorVisible = fragment.binding.coachUserWriteNoteListErrorLayout.visibility == View.VISIBLE

            if (!isErrorVisible && hasLoadingItem) {
                viewModel.viewModelScope.launch { viewModel.loadMyNoteList() }
            }
        }
    }
}
