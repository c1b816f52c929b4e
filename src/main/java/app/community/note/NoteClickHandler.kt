/*
 * Routes a click by integer kind, casting three untyped slots to what that kind needs: kind 0
 * toggles an emoticon reaction on a note and blocks guests; kind 1 flips a notification toggle and
 * confirms before turning it off; kind 2 selects a category in a dialog; any other kind forwards
 * the click to a GFTextView.
 */
package app.community.note

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.sydetro.SydeTroListInfoItem
import app.firebase.UserInfoState
import emoji.CommunityTab
import emoji.EmojiType
import kr.co.jaltabex.zenlevik.util.ZenleVikApp
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.util.ui.gf.GFToggleButton
import kr.co.jaltabex.zenlevik.view.mypage.notification.NotificationActivity
import galratec.GalraTecCategoryDialog
import notification.ToggleOffAction
import reaction.ReactionCount

internal class NoteClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val secondary: Any?,
    private val owner: Any?
) : View.OnClickListener {

    /**
     * Builds kind 1 with the activity as target, the button as secondary and onToggle as owner,
     * the slots that branch 1 reads.
     */
    constructor(
        onToggle: (Boolean) -> Unit,
        button: GFToggleButton,
        activity: NotificationActivity
    ) : this(1, activity, button, onToggle)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Each cast assumes the slots were filled for this kind, so a mismatch throws
                // ClassCastException at click time.
                val holder = target as SydeTroViewHolder
                val info = secondary as SydeTroListInfoItem
                val reaction = owner as ReactionCount
                if (UserInfoState.isGuest()) {
                    holder.listener?.onLoginRequired()
                } else {
                    holder.applyEmoticonReaction(info, EmojiType.fromCode(reaction.type))
                }
            }
            1 -> {
                val activity = target as NotificationActivity
                val button = secondary as GFToggleButton
                val onToggle = owner as (Boolean) -> Unit
                // Network is checked before the toggle state, so an offline tap changes nothing.
                if (!ZenleVikApp.AppHelper.isNetworkAvailable()) {
                    activity.showNetworkErrorDialog()
                } else if (button.isOn) {
                    // Turning off asks for confirmation first
                    activity.showToggleOffDialog(ToggleOffAction(button, onToggle))
                } else {
                    // Turning on needs no confirmation, and the button shows on before the
                    // callback receives true.
                    button.setToggleState(true)
                    onToggle(true)
                }
            }
            2 -> {
                val firstCategoryType = target as ConstraintLayout
                val secondCategoryType = secondary as ConstraintLayout
                val dialog = owner as GalraTecCategoryDialog
                // The two layouts act as an exclusive pair, and REALIZATION is reported before the
                // dialog closes.
                firstCategoryType.isSelected = true
                secondCategoryType.isSelected = false
                dialog.onCategorySelected?.invoke(CommunityTab.REALIZATION)
                dialog.dismiss()
            }
            // The select view marks the tapped option through that option's own listener.
            else -> (owner as GFTextView).performClick()
        }
    }
}
