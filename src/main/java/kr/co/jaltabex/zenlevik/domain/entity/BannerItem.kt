/*
 * One banner entry; each property carries a JsonFieldName key from the private constants here.
 */
package kr.co.jaltabex.zenlevik.domain.entity

import json.JsonFieldName

data class BannerItem(
    @JsonFieldName(BANNER_ITEM_ID)              val id: String = "",
    @JsonFieldName(BANNER_ITEM_NAME)              val name: String,
    @JsonFieldName(BANNER_ITEM_IMG_URL)           val imgUrl: String? = null,
    @JsonFieldName(BANNER_ITEM_LINK_URL)          val linkUrl: String? = null

) {
    /**
     * Only name has no default; id falls back to an empty string and both URLs to null.
     */
    companion object {
        private const val BANNER_ITEM_ID = "id"
        private const val BANNER_ITEM_NAME = "name"
        private const val BANNER_ITEM_IMG_URL = "imgUrl"
        private const val BANNER_ITEM_LINK_URL = "linkUrl"
    }
}
