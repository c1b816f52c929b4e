package validation

/**
 * A password rule: the e-mail account's ([validate], [validator]: six characters or more, without spaces) or the
 * phone account's ([valueOf], which the phone sign-up checks: four characters, as its fields and the phone password
 * change take).
 */
class PasswordValidation private constructor(val password: String, private val phone: Boolean = false) {

    @get:JvmName("isValidValue")
    val isValid: Boolean
        get() = if (phone) password.length == PHONE_LENGTH
        else password.length >= MIN_LENGTH && password.none { it.isWhitespace() }

    fun isValid(): Boolean = isValid

    /** The rule as an object, as the login screens hold it. */
    class Validator {
        fun validate(password: String) = PasswordValidation(password)
    }

    companion object {
        const val MIN_LENGTH = 6
        const val PHONE_LENGTH = 4
        val validator = Validator()
        fun validate(password: String) = PasswordValidation(password)
        fun valueOf(password: String) = PasswordValidation(password, phone = true)
    }
}
