/*
 * Renders each list event from the view model. An empty list hides the loading animation and the
 * list and shows the empty layout with a link to writing a note. A non-empty list gives the
 * adapter a copy, shows the list, and, when the event names a position, scrolls a mostly hidden
 * item back into view.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import androidx.lifecycle.lifecycleScope
import app.databinding.ListErrorBindingBase
import app.support2.UiHelper
import app.view2.makeGone
import app.view2.makeVisible
import community.mynotelist.CommunityMyNoteListFragment
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel.MyNoteListEvent
import kotlin.math.abs
import kotlinx.coroutines.launch

suspend fun CommunityMyNoteListFragment.collectMyList(){
    noteViewModel.noteItemsHolder.flow.collect{
        it as MyNoteListEvent.NoteItemList
        // Each list event clears the pending flag, so reloads are accepted again.
        noteViewModel.isListPending = false
        // A list holding only the loading placeholder is not empty and goes to the adapter.
        if(it.list.isEmpty()){
            val binding = binding as ListErrorBindingBase
            val loadingAnimation = binding.communityMyNoteGolfAnimationLoadingLottieView
            loadingAnimation.makeGone()
            loadingAnimation.cancelAnimation()
            val list = binding.communityMyNoteList
            list.makeGone()
            val contentLayout = binding.communityMyNoteEmptyLayout
            contentLayout.makeVisible()
            // The empty page's message opens the note writing screen.
            binding.messageView.setOnClickListener { lifecycleScope.launch { eventViewModel.toNoteWrite() } }
        }else{
            // The adapter gets a copy of the list.
            noteAdapter.submitList(ArrayList(it.list))

            val binding = binding as ListErrorBindingBase
            showLoading(false)
            binding.communityMyNoteList.makeVisible()
            val contentLayout = binding.communityMyNoteEmptyLayout
            contentLayout.makeGone()

            // 스크롤 위치가 지정되어 있고 해당 아이템이 위로 많이 가려져 있으면 보이도록 스크롤
            val position = it.scrollPosition.takeIf { position -> position != -1 }
            if(position != null){
                // Null when that position is not laid out, in which case no scroll happens.
                val itemView = binding.communityMyNoteList.findViewHolderForLayoutPosition(position)?.itemView
                // Example: for a 300px item with top at -80, 80 > 60, so it scrolls; a top of -40
                // does not.
                if(itemView != null && itemView.top < 0 && abs(itemView.top) > itemView.height * 0.2){
                    // A negative offset scrolls up by the hidden part plus 20dp, leaving the
                    // item's top 20dp below the list's edge.
                    val offset = itemView.top - UiHelper.intDpToPx(20, requireContext())
                    binding.communityMyNoteList.smoothScrollBy(0, offset)
                }
            }
        }
    }
}
