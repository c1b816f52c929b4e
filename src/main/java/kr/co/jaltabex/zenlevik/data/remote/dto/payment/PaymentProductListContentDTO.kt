/*
 * One product entry described by four required string identifiers, linking a productId to its base
 * plan and offer.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.payment

import json.JsonFieldName

data class PaymentProductListContentDTO(
    @JsonFieldName("gfProductId")
    val gfProductId: String,
    @JsonFieldName("productId")
    val productId: String,
    @JsonFieldName("basePlanId")
    val basePlanId: String,
    @JsonFieldName("offerId")
    val offerId: String,
)
