package q5

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionResultCallback
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * The permission dialog PermissionHelper opens: [title] and [message] say why, [confirmText] asks, and
 * [PermissionRequestActivity] then asks Android for [permissions]; [callback] hears whether all were
 * granted. Permissions already held report at once, with no dialog.
 */
class PermissionDialogBuilder {
    var callback: PermissionResultCallback? = null
    val context: Context = ZenleVikApp.context
    var title: CharSequence? = null
    var message: CharSequence? = null
    var confirmText: CharSequence? = null
    var permissions: Array<String> = emptyArray()

    fun show() {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback?.onGranted()
            return
        }
        PermissionRequestActivity.pending = this
        context.startActivity(Intent(context, PermissionRequestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
