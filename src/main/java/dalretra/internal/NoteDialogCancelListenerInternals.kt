package dalretra.internal

import android.content.DialogInterface
import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings

// The cancel branch that the decompiler merged into dalretra.NoteDialogCancelListener from the
// push SDK's settings prompt (a library internal under a scrambled member name); nothing in the
// app creates it, so it stands here, outside the build.
class NoteDialogCancelListenerInternals(val target: Any, val type: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        AlertDialogPrepromptForAndroidSettings.a(target as AlertDialogPrepromptForAndroidSettings.Callback, di)
    }
}
