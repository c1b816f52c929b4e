package kr.co.jaltabex.zenlevik.data.firebase

import java.io.Serializable

/** What the sign-up steps collect and hand on under the "userSignUpData" extra. */
data class SignUpData(
    val provider: AuthProvider? = null,
    val email: String = "",
    val password: String = "",
    val number: String? = null,
    val nickname: String = "",
    val uid: String? = null,
    val marketingAgreed: Boolean = false,
) : Serializable
