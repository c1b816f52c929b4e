package app.support2

import android.os.Build

/** The device's platform properties as the validation request names them. */
object DensityUtils {
    fun getPlatformProperties(): Map<String, String> =
        mapOf("os" to "android", "osVersion" to Build.VERSION.RELEASE.orEmpty(), "model" to Build.MODEL.orEmpty())
}
