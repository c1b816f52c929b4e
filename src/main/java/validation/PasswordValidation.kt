package validation

/** The e-mail account's password rule: six characters or more, without spaces. */
class PasswordValidation private constructor(val password: String) {

    @get:JvmName("isValidValue")
    val isValid: Boolean get() = password.length >= MIN_LENGTH && password.none { it.isWhitespace() }

    fun isValid(): Boolean = isValid

    /** The rule as an object, as the login screens hold it. */
    class Validator {
        fun validate(password: String) = PasswordValidation(password)
    }

    companion object {
        const val MIN_LENGTH = 6
        val validator = Validator()
        fun validate(password: String) = PasswordValidation(password)
        fun valueOf(password: String) = PasswordValidation(password)
    }
}
