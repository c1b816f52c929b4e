/*
 * Closes the note more-button screen, picked by kind. Kind 0 returns the note id with result code
 * 8635. Other kinds, including kind 1 used by ActivityActionTask, clear errorSheet and finish
 * without setting a result.
 */
package app.callback2

import android.content.Intent
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity

class NoteMoreButtonCloseTask(
    val activity: SydeTroMoreButtonActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.reportSheet = null
                val intent = Intent()
                intent.putExtra("intent_param_community_note_id", activity.noteId)
                activity.setResult(8635, intent)
                activity.finish()
            }

            else -> {
                activity.errorSheet = null
                activity.finish()
            }
        }
    }
}
