/*
 * Handles refresh clicks on the note detail screen: type 0 reloads the note by noteId, and any
 * other type sets the translate-all status to TRANSLATED and then reinitializes the comment list.
 */
package zenlevik.ui.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailCommentViewModel

class RefreshClickListener(
    private val activity: SydeTroDetailActivity,
    type: Int,
) : View.OnClickListener {
    private val type: Int

    init {
        this.type = type
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> this.activity.commentViewModel.loadNote(this.activity.noteId, -1L, -1L)


            else -> {
                val viewModel: SydeTroDetailCommentViewModel =
                    this.activity.commentViewModel
                // The note id is read at click time and captured for the coroutine.
                val commentNoteId: Long = this.activity.noteId
                // The list is marked translated first, so the reload asks for every comment in the
                // app language.
                viewModel.viewModelScope.launch {
                    // join waits for the status job to finish, so the list initializer never
                    // starts before the status is set.
                    viewModel.setTranslateAllStatus(CommentTranslationState.TRANSLATED).join()
                    CommentListInitializer(commentNoteId, viewModel, -1L, -1L).initialize()
                }
            }
        }
    }
}
