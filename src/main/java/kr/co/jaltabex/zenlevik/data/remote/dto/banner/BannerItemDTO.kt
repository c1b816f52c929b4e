/*
 * Gson model for one page of banners: the items, the page size, and a cursor for fetching the next
 * page.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.banner

import com.google.gson.annotations.SerializedName

import kr.co.jaltabex.zenlevik.domain.entity.BannerItem

data class BannerItemDTO(
    @SerializedName("content") val content: List<BannerItem>,
    @SerializedName("size") val size: Int,
    @SerializedName("nextCursor") val cursor: String? = null,
)
