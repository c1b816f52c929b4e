/*
 * Returns the ad-services extension version from ExtensionVersionProvider as the config value.
 */
package app.config

import app.camera.ExtensionVersionProvider

object ConfigHolder {
    fun getConfigValue(): Int {
        val physicalCore = ExtensionVersionProvider.getAdServicesExtensionVersion()
        return physicalCore
    }
}
