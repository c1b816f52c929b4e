/*
 * Mirrors PermissionAction with the kinds swapped. Zero opens this app's details page in system
 * settings through a package URI. Any other value calls requestMediaPermission, passing false
 * instead of true.
 */
package app.jalvira.gallery

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswinggallery.JalviRaGalleryActivity

class PermissionSettingsAction(
    private val kind: Int,
    private val activity: JalviRaGalleryActivity
) {
    operator fun invoke() {
        when (kind) {
            0 -> {
                val uri = Uri.fromParts("package", activity.packageName, null)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = uri
                }
                activity.startActivity(intent)
            }
            else -> {
                JalviRaGalleryActivity.requestMediaPermission(activity, false)
            }
        }
    }
}
