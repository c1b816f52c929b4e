package dalretra

import android.content.DialogInterface
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

/**
 * Types 0 and 1 both make sure the time choice is selected. The push SDK's settings-prompt cancel
 * that was merged in beside them stands in internal/NoteDialogCancelListenerInternals.kt.
 */
class NoteDialogCancelListener(val target: Any, val type: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        when (type) {
            0 -> {
                (target as SydeTroWritingActivity).ensureChooseTimeSelected()
            }

            1 -> {
                (target as SydeTroWritingActivity).ensureChooseTimeSelected()
            }

        }
    }
}
