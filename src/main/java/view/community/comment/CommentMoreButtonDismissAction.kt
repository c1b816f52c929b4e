/*
 * Runs one of two close paths for the comment more-button screen, chosen by tag.
 */
package view.community.comment

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.note.more_button.comment.CommunityCommentMoreButtonActivity

class CommentMoreButtonDismissAction(val activity: CommunityCommentMoreButtonActivity, val tag: Int) : () -> Unit {
    /**
     * Tag 0 is the only path that sets a result (code 8639 with the comment id info); every other
     * tag clears deleteSheet and finishes without one.
     */
    override operator fun invoke() = when (tag) {
        // Return the comment id info to the caller and close
        0 -> {
            activity.reportSheet = null
            val intent = Intent()
            intent.putExtra("EXTRA_ID_INFO", activity.getMoreInfo().commentIdInfo)
            activity.setResult(8639, intent)
            activity.finish()
        }
        else -> {
            activity.deleteSheet = null
            activity.finish()
        }
    }
}
