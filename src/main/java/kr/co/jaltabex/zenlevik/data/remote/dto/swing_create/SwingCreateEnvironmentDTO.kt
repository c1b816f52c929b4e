package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import k5.b_2

/**
 * The platform defaults to ANDROID, so callers only supply the two version strings.
 */
data class SwingCreateEnvironmentDTO(
    @field:b_2("platform")
    val platform: String = "ANDROID",   // nonnull
    @field:b_2("appVersion")
    val appVersion: String,
    @field:b_2("engineVersion")
    val engineVersion: String
)
