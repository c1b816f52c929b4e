package kr.co.jaltabex.zenlevik.data.firebase

/**
 * How a user signs up or logs in. The order is read by ordinal ([code]): sign-up welcome maps 2 to google,
 * 3 to apple, 5 and 6 to e-mail and the rest to phone.
 */
enum class AuthProvider {
	NUMBER, UPDATE_FIRE_STORE_PHONE, GOOGLE, APPLE, GUEST, EMAIL, UPDATE_FIRE_STORE_EMAIL;

	val code: Int get() = ordinal
}
