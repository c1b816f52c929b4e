/*
 * Holds a nickname and its availability flag, mapped to JSON keys by Gson; the flag is nullable.
 */
package kr.co.jaltabex.zenlevik.domain.entity.nickname

import com.google.gson.annotations.SerializedName

data class NicknameCheck(
    @SerializedName(FIELD_NICKNAME) val nickname: String,
    @SerializedName(FIELD_AVAILABLE) val available: Boolean?,
) {
    companion object {
        private const val FIELD_NICKNAME = "nickname"
        private const val FIELD_AVAILABLE = "available"
    }
}
