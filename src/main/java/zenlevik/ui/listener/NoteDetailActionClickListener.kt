/*
 * Handles a click on a reaction or a forwarded control: typeCmd 0 toggles a reaction on a note, 1
 * toggles one on a comment, and a guest is sent to login or a reload instead; any other value
 * passes the click on to a text view.
 */
package zenlevik.ui.listener

import android.view.View
import app.community.comment.SydeTroCommentInfoItem
import app.sydetro.SydeTroListInfoItem
import app.firebase.UserInfoState
import reaction.ReactionCount
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import emoji.EmojiType
import sydetro.comment.CommentViewHolder

// Shared click listener; typeCmd decides what the three targets are.
class NoteDetailActionClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val typeCmd: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (typeCmd) {
            0 -> {
                // These casts throw if the targets do not match typeCmd; once they pass, the
                // branch uses the targets through smart casts.
                first as SydeTroDetailActivity
                second as SydeTroListInfoItem
                third as ReactionCount
                if (UserInfoState.isGuest()) {
                    first.showLoginPrompt()
                } else {
                    // EmojiType.fromCode turns the count's type code into the emoji being toggled.
                    first.toggleEmoticon(
                        second,
                        EmojiType.fromCode(third.type)
                    )
                }
            }

            1 -> {
                first as CommentViewHolder
                second as SydeTroCommentInfoItem
                third as ReactionCount
                if (UserInfoState.isGuest()) {
                    // A guest on a comment gets a reload through the holder's listener, and
                    // nothing happens if that listener is null.
                    first.listener?.reload()
                } else {
                    first.toggleReaction(second, EmojiType.fromCode(third.type))
                }
            }

            // The record setting view selects five swings on its own five-count button; the click
            // is handed to it.
            else
            -> (second as GFTextView).performClick()
        }
    }
}
