/*
 * One click listener serves three unrelated screens. Its owner, info and extra arguments are typed
 * Any and are cast to the types the chosen kind expects only when the click arrives, so a caller
 * must pass matching objects or the cast throws ClassCastException. Kind 0 defers to the view
 * holder's emoticon toggle, kind 1 forwards the click to another view, and any other kind flips a
 * shared boolean holder.
 */
package app.note

import android.view.View
import android.widget.ImageButton
import app.sydetro.SydeTroListInfoItem
import reaction.ReactionCount
import app.firebase.UserInfoState
import emoji.EmojiType
import kotlin.jvm.internal.Ref
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity

// kind 0: emoticon on a note, 1: record setting selection, otherwise: guide line toggle in the report.
class NoteClickListener(
    val owner: Any, val info: Any, val extra: Any, val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                val viewHolder = owner as NoteViewHolder
                val data = info as SydeTroListInfoItem
                // The reaction's numeric type is turned into an EmojiType before the holder
                // toggles it.
                val emoji = (extra as ReactionCount).type
                if (UserInfoState.isGuest()) {
                    viewHolder.listener?.onLoginRequired()
                } else {
                    viewHolder.updateEmoticon(data, EmojiType.fromCode(emoji))
                }
            }
            1 -> {
                // The record setting view selects ten swings on its own ten-count button; the
                // click is handed to it.
                (info as GFTextView).performClick()
            }
            else -> {
                // The BooleanRef belongs to whoever built this listener, so each flip is seen
                // outside the click too. The icon and the report adapter both follow the new
                // value.
                val isVisible = owner as Ref.BooleanRef
                val swingButton = info as ImageButton
                val activity = extra as PracticeReportActivity
                isVisible.element = isVisible.element.not()
                swingButton.setImageResource(if (isVisible.element) R.drawable.ic_swing_on else R.drawable.ic_swing_off)
                activity.reportAdapter.run {
                    guideLineVisible = isVisible.element
                    refresh()
                }
            }
        }
    }
}
