/*
 * Forwards each loading event from the view model to the fragment's showLoading, casting each
 * value to ShowLoadingEvent.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import community.mynotelist.CommunityMyNoteListFragment
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel.MyNoteListEvent

suspend fun CommunityMyNoteListFragment.collectShowLoadingEvent(){
    val pvm = noteViewModel

    pvm.showLoadingHolder.flow.collect{
        it as MyNoteListEvent.ShowLoadingEvent
        showLoading(it.isLoading)
    }
}
