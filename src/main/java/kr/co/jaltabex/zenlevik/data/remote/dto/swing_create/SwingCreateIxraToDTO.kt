/*
 * Three Int values under Gson keys matching the property names.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.swing_create

import com.google.gson.annotations.SerializedName

/**
 * Each value is -1 whenever a caller omits its argument.
 */
data class SwingCreateIxraToDTO(
    @field:SerializedName("backswing")
    val backswing: Int = -1,
    @field:SerializedName("downswing")
    val downswing: Int = -1,
    @field:SerializedName("pause")
    val pause: Int = -1
)
