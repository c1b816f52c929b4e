package kr.co.jaltabex.zenlevik.data.firebase

/** The provider of the latest login, saved by name (LoginActivity.saveLatestLoginProvider). */
enum class LoginType { GOOGLE, APPLE, EMAIL, PHONE }
