package device

import app.locale.LocaleHelper

/** Facts about this device that the splash writes to the user's profile. */
object DeviceInfo {
    /** Whether the device runs in Korean, stored as the profile's language. */
    fun isFlagEnabled(): Boolean = LocaleHelper.isKorean()
}
