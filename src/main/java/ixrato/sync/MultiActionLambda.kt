package ixrato.sync

import android.view.View
import app.community.note.SydeTroViewHolder
import app.firebase.UserInfoState
import coachmark.CoachMark

/**
 * The click on a community note's reaction button (kind 1): a guest is sent to login through the
 * row's listener; a signed-in user gets the emoji balloon below the button.
 */
class MultiActionLambda(
    private val holder: Any?,
    private val balloon: CoachMark,
    private val binding: Any?,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val row = holder as SydeTroViewHolder
        if (UserInfoState.isGuest()) row.listener?.onLoginRequired() else balloon.showAlignBottom(view)
    }
}
