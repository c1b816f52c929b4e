/*
 * Holds one swing's rhythm value, an element of an entry's optional swings list.
 */
package kr.co.jaltabex.zenlevik.data.remote.dto.practice.ixrato.list

import json.JsonFieldName

data class PracticeIxraToListContentSwingDTO(
    @field:JsonFieldName("rhythm") val rhythm: Double,
)
