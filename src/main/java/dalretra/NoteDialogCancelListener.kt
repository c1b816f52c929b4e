package dalretra

import android.content.DialogInterface
import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

/**
 * Types 0 and 1 both make sure the time choice is selected; any other type expects target to be
 * the prompt callback, else the cast throws.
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

            else -> {
                AlertDialogPrepromptForAndroidSettings.a(target as AlertDialogPrepromptForAndroidSettings.Callback, di)
            }
        }
    }
}
