/*
 * Holds one home pop-up banner: its Bitmap image, link, load flag, analytics id and name. Because
 * the JSON keys come from constants, renaming a property leaves the serialized names unchanged.
 */
package kr.co.jaltabex.zenlevik.domain.entity

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName

/**
 * Each field's serialized name is pinned by a SerializedName annotation to a companion constant.
 */
data class HomePopUpItem(
    @SerializedName(HOME_POP_UP_ITEM_BANNER_IMAGE) val bannerImage: Bitmap,
    @SerializedName(HOME_POP_UP_ITEM_LINK_URL) val linkUrl: String,
    @SerializedName(HOME_POP_UP_ITEM_IS_LOAD_SUCCESS) val isLoadSuccess: Boolean,
    @SerializedName(HOME_POP_UP_ITEM_ANALYTICS_ID) val analyticsId: String,
    @SerializedName(HOME_POP_UP_ITEM_NAME) val name: String
) {

    /**
     * These constants are private, so the annotations above are their only users.
     */
    companion object {
        private const val HOME_POP_UP_ITEM_BANNER_IMAGE = "bannerImage"
        private const val HOME_POP_UP_ITEM_LINK_URL = "linkUrl"
        private const val HOME_POP_UP_ITEM_IS_LOAD_SUCCESS = "isLoadSuccess"
        private const val HOME_POP_UP_ITEM_ANALYTICS_ID = "analyticsId"
        private const val HOME_POP_UP_ITEM_NAME = "name"
    }

}
