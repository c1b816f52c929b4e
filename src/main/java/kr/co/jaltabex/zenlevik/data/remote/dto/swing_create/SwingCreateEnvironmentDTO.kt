/*
 * Carries the platform, app version and engine version strings, mapped by Gson under the same
 * keys.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

/**
 * The "ANDROID" default applies only when Kotlin code omits the argument.
 */
data class SwingCreateEnvironmentDTO(
    @field:SerializedName("platform")
    val platform: String = "ANDROID",   // nonnull
    @field:SerializedName("appVersion")
    val appVersion: String,
    @field:SerializedName("engineVersion")
    val engineVersion: String
)
