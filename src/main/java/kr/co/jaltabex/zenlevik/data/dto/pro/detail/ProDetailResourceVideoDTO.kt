/*
 * Lists the preview plus driver and 7-iron front and side video strings for one detail record.
 */
package kr.co.jaltabex.zenlevik.data.dto.pro.detail

import com.google.gson.annotations.SerializedName

/**
 * Each field is an empty string when Gson finds no key for it.
 */
data class ProDetailResourceVideoDTO(
    @SerializedName("preview")
    val preview: String = "",
    @SerializedName("driverFront")
    val driverFront: String = "",
    @SerializedName("driverSide")
    val driverSide: String = "",
    @SerializedName("iron7Front")
    val iron7Front: String = "",
    @SerializedName("iron7Side")
    val iron7Side: String = ""
)
