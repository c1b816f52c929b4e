package kr.co.jaltabex.zenlevik.data.dto.user

import k5.b_2

/**
 * Each consent is typed Any?, so whatever value is stored maps without a type check.
 */
data class UserDatabaseTermsDTO(
    @field:b_2("market")
    var market: Any? = null,
    @field:b_2("thirdParty")
    var thirdParty: Any? = null,
    @field:b_2("noti")
    var noti: Any? = null
)
