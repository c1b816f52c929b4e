package app.community.note

import android.view.View
import app.sydetro.SydeTroListInfoItem
import app.firebase.UserInfoState

internal class NoteClickLambda(
    private val kind: Int,
    private val holder: SydeTroViewHolder,
    private val info: SydeTroListInfoItem
) : Function1<View, Unit> {

    /**
     * Kind 0 is the report action, blocked for guests; any other kind is the translate button, which
     * switches the note between its translation and the original (onItemSelected).
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> if (UserInfoState.isGuest()) {
                holder.listener?.onLoginRequired()
            } else {
                holder.listener?.onReportRequested(info)
            }
            else -> holder.listener?.onItemSelected(info.id)
        }
    }
}
