/*
 * Reads the advanced subscription from the key ENTITLEMENT_ADVANCED_V1 holds.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.user_info

import json.JsonFieldName

data class UserSubscribeDTO(
    @JsonFieldName(ENTITLEMENT_ADVANCED_V1) val advancedSubscribeInfo: UserSubscribeInfoDTO
)
