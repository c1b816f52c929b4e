/*
 * Wraps one nickname in a Gson-serialized body keyed by FIELD_NICKNAME.
 */
package kr.co.jaltabex.zenlevik.domain.entity.nickname

import com.google.gson.annotations.SerializedName

data class NicknameCheckRequest(
    @SerializedName(FIELD_NICKNAME) val nickname: String,
) {
    companion object {
        private const val FIELD_NICKNAME = "nickname"
    }
}
