package q5

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * A see-through screen that shows the pending [PermissionDialogBuilder]'s dialog, asks for its
 * permissions on confirm and reports the answer; cancelling the dialog counts as denied.
 */
class PermissionRequestActivity : Activity() {
    private var request: PermissionDialogBuilder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = pending.also { pending = null }
        val builder = request ?: return finish()
        AlertDialog.Builder(this)
            .setTitle(builder.title)
            .setMessage(builder.message)
            .setPositiveButton(builder.confirmText) { _, _ -> requestPermissions(builder.permissions, REQUEST_CODE) }
            .setOnCancelListener { report(false) }
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        report(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    private fun report(granted: Boolean) {
        val callback = request?.callback
        request = null
        if (granted) callback?.onGranted() else callback?.onDenied()
        finish()
    }

    companion object {
        private const val REQUEST_CODE = 4021

        /** The request waiting for this screen to start. */
        var pending: PermissionDialogBuilder? = null
    }
}
