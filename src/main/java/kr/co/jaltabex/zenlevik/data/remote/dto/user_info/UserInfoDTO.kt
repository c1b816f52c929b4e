/*
 * User profile read from JSON; keys come from the annotations, not property names, which differ
 * for uuid, golfInfo and subscribe. Subscription may be null; golf info may not.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

import json.JsonFieldName

data class UserInfoDTO(
    @JsonFieldName("uid") val uid: String,
    @JsonFieldName("uuid") val storeUUid: String,
    @JsonFieldName("nickname") val nickname: String,
    @JsonFieldName("hand") val hand: String,
    @JsonFieldName("sex") val sex: String,
    @JsonFieldName("language") val language: String,
    @JsonFieldName("golfInfo") val userGolfInfo: UserGolfInfoDTO,
    @JsonFieldName("join") val join: String,
    @JsonFieldName("subscribe") val userSubscribeDTO: UserSubscribeDTO?,
)
