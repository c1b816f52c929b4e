/*
 * Shows a dialog for one storage permission chosen by Android version, and reports the storage
 * access level already granted. Request methods pass a PermissionResultCallback, or a Boolean
 * lambda wrapped in PermissionCallback, to showPermissionDialog, which configures and shows a
 * PermissionDialogBuilder. getStoragePermissionLevel only reads current grants and shows nothing.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import q5.PermissionDialogBuilder

object PermissionHelper {
    /**
     * Adapts a Boolean lambda to PermissionResultCallback: granted passes true, denied passes
     * false.
     */
    class PermissionCallback(
        private val callback: (Boolean) -> Unit
    ) : PermissionResultCallback {
        override fun onGranted() {
            callback(true)
        }

        override fun onDenied() {
            callback(false)
        }
    }

    fun showPermissionDialog(permissionCallback: PermissionResultCallback, permission: String) {
        val dialogBuilder = PermissionDialogBuilder()
        dialogBuilder.callback = permissionCallback
        // The builder's own context resolves the title, message and confirm text resource IDs.
        val context = dialogBuilder.context
        dialogBuilder.title = context.getText(2132018528)
        dialogBuilder.message = context.getText(2132018526)
        dialogBuilder.confirmText = context.getText(2132017387)
        dialogBuilder.permissions = arrayOf(permission)
        dialogBuilder.show()
    }

    fun requestVideoPermission(permissionCallback: PermissionResultCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showPermissionDialog(permissionCallback, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            showPermissionDialog(permissionCallback, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }


    fun requestWritePermission(callback: (Boolean) -> Unit) {
        // Only API 28 and lower show a dialog; newer releases call back true at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            showPermissionDialog(PermissionCallback(callback), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            callback(true)
        }
    }

    fun getStoragePermissionLevel(activity: FragmentActivity): StoragePermissionLevel {
        return when {
            // Order matters: full video access is checked before the partial user-selected grant,
            // so holding both yields ALL. For example, on API 34 with only selected media allowed
            // the result is PART. On API 33 the second branch never applies, so
            // READ_EXTERNAL_STORAGE decides.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED -> {
                StoragePermissionLevel.ALL
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            ) == PackageManager.PERMISSION_GRANTED -> {
                StoragePermissionLevel.PART
            }

            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                StoragePermissionLevel.ALL
            }

            else -> StoragePermissionLevel.NONE
        }
    }
}
