/*
 * A page of product entries with its size; here the content list is declared non-null.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.payment

import json.JsonFieldName

data class PaymentProductDTO(
    @JsonFieldName("content")
    val content: List<PaymentProductListContentDTO>,
    @JsonFieldName("size")
    val size: Int,
)
