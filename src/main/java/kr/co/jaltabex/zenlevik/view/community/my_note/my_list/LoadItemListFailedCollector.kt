/*
 * Collects load-failure events and replaces both the note list and the empty layout with the error
 * view. The error view offers a retry that starts a full reload.
 */
package kr.co.jaltabex.zenlevik.view.community.my_note.my_list

import app.click.DispatchClickListener
import app.databinding.ListErrorBindingBase
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import app.view2.makeGone
import app.view2.makeVisible
import community.mynotelist.CommunityMyNoteListFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel.MyNoteListEvent

/**
 * Suspends for as long as the calling coroutine keeps collecting.
 */
suspend fun CommunityMyNoteListFragment.collectLoadItemListFailedEvent(){
    val pvm = noteViewModel

    pvm.loadFailedHolder.flow.collect{
        // Any other event type on this flow would throw ClassCastException.
        it as MyNoteListEvent.LoadItemListFailedEvent

        val binding = binding as ListErrorBindingBase
        val lesson = binding.communityMyNoteList
        lesson.makeGone()
        val contentLayout = binding.communityMyNoteEmptyLayout
        contentLayout.makeGone()
        val state = binding.errorView
        state.makeVisible()

        // Clears what an earlier failure set before new text and a new button are applied.
        state.resetViews()
        // With the network available, the load-failure strings are shown; without it, the
        // server-failure strings.
        state.setErrorTitle(
                if(ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.str_common_failed_load_data) else getString(R.string.str_common_failed_server)
        )
        state.setErrorDescription(
                if(ZenleVikApp.AppHelper.isNetworkAvailable()) getString(R.string.str_common_failed_load_data_desc)
                else getString(R.string.str_common_failed_server_time_desc)
        )
        state.setErrorButton(
                ErrorTemplateButton(getString(R.string.str_common_retry), {
                    // Retry hides only the error view; the list or empty layout appears once
                    // collectMyList receives the next list event.
                    state.makeGone()
                    noteViewModel.initCommunityMyNoteList()
                }, true))
    }
}
