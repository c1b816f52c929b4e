/*
 * Describes a downloadable resource by its version number, URL, size in bytes and hash, as read
 * from JSON.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.pro

import com.google.gson.annotations.SerializedName

data class ProResourceDataDTO(
    @SerializedName("proDataVersion") val proDataVersion: Int,
    @SerializedName("url") val url: String,
    @SerializedName("size") val size: Long,
    @SerializedName("hash") val hash: String,
)
