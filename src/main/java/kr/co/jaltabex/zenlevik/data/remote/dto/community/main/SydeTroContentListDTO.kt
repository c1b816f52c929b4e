/*
 * Gson model for one feed page, where content may be null and hasNext tells whether another page
 * can be requested.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.community.main

import com.google.gson.annotations.SerializedName

data class SydeTroContentListDTO(
    @SerializedName("content")
    val content: List<SydeTroContentDTO>?,
    @SerializedName("size")
    val size: Int,
    @SerializedName("hasNext")
    val hasNext: Boolean
)
