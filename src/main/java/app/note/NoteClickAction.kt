package app.note

import android.view.View
import app.sydetro.SydeTroListInfoItem
import app.firebase.UserInfoState

class NoteClickAction(
    val owner: NoteViewHolder,
    val info: SydeTroListInfoItem,
    val kind: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Kind 0 reports the note and needs a signed-in user; any other kind is the translate button
        // (onItemSelected).
        if (kind == 0) {
            if (UserInfoState.isGuest()) {
                owner.listener?.onLoginRequired()
            } else {
                owner.listener?.onReportRequested(info)
            }
        } else {
            owner.listener?.onItemSelected(info.id)
        }
    }
}
