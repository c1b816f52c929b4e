/*
 * Watches scrolling of the public community list and starts loading the next page when the user
 * nears the end. This happens only when no load is in progress, the error layout is not shown, and
 * a loading placeholder item is still in the adapter.
 */
package community.whole

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListLoadingItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.whole.LoadWholeCommunityListCoroutine

/**
 * 공개 게시판 Scroll 제어 Listener class
 *
 *
 * @property fragment 공개 게시판 프래그먼트
 */
internal class CommunityWholeScrollListener(private val fragment: CommunityWholeListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // This assumes the list uses a LinearLayoutManager; with any other layout manager the cast
        // throws.
        val lastVisibleItemPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        val isLoadingItemPresent = fragment.adapter.currentList.any { it.item is SydeTroListLoadingItem }

        // With 20 items, loading is considered once the last visible position reaches 15 or
        // higher, and only while isLoading is false.
        if (!fragment.listViewModel.isLoading && lastVisibleItemPosition >= fragment.adapter.itemCount - 5) {

            // 로딩이 끝난 경우에도 spinner가 남아있을때 추가 로딩 처리
            if (fragment.binding.communityWholeErrorLayout.visibility == View.VISIBLE) return

            // A loading placeholder item in the current list is taken as the sign that more pages
            // remain; without it no load is launched.
            if (isLoadingItemPresent) {
                fragment.listViewModel.viewModelScope.launch(
                    block = LoadWholeCommunityListCoroutine(fragment.listViewModel, null)
                )
            }
        }
    }


}
