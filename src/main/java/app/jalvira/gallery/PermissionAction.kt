/*
 * Handles a permission button, picked by kind. Zero calls requestMediaPermission with true. Any
 * other value opens this app's details page in system settings, addressed by a package URI built
 * from the activity's package name.
 */
package app.jalvira.gallery

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class PermissionAction(
    private val kind: Int,
    private val activity: JalviRaGalleryActivity
) {
    operator fun invoke() {
        when (kind) {
            0 -> {
                JalviRaGalleryActivity.requestMediaPermission(activity, true)
            }
            else -> {
                val uri = Uri.fromParts("package", activity.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = uri
                }
                activity.startActivity(intent)
            }
        }
    }
}
