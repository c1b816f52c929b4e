package compat.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

/** Compatibility utility for [Build.VERSION.SDK_INT] checks. */
object SdkVersionCompat {

  // Extension versions are queried on load; the results are not kept.
  init {
    // Every query is gated on R because SdkExtensions is unavailable on earlier releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ExtensionVersionProvider.getExtensionVersion(Build.VERSION_CODES.R)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ExtensionVersionProvider.getExtensionVersion(Build.VERSION_CODES.S)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ExtensionVersionProvider.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ExtensionVersionProvider.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
  }

  object ExtensionVersionProvider {

    fun getExtensionVersion(sdkVersion: Int): Int =
      SdkExtensions.getExtensionVersion(sdkVersion)
  }

  /**
   * Zero, the base extension level.
   */
  const val BASE_EXTENSION: Int = 0

  /**
   * Checks if the development version name is at least the given version.
   *
   * @param codeName The code name to compare (e.g., "S").
   * @param developmentVersion The current development version.
   * @return `true` if this is not a release build and [developmentVersion] is >= [codeName].
   */
  fun isDevelopmentAtLeast(codeName: String, developmentVersion: String): Boolean =
    "REL" != developmentVersion &&
      developmentVersion.uppercase(Locale.ROOT) >= codeName.uppercase(Locale.ROOT)
}
