/*
 * On dismiss, nulls one activity picker field: type 0 the time picker, which NoteDateSetListener
 * needs null to open another; other types the date picker.
 */
package dalretra

import android.content.DialogInterface
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

class NoteDialogDismissListener(val activity: SydeTroWritingActivity, val type: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> activity.timePickerDialog = null
            else -> activity.datePickerDialog = null
        }
    }
}
