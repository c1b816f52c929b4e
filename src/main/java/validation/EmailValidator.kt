package validation

/**
 * Result of checking a typed e-mail address. The order is read by ordinal (login.InputValidationWatcher):
 * NONE and VALID show no hint, INVALID the "email_invalid" hint, MISSING_SEGMENT the "missing_segment" hint.
 */
enum class EmailValidator {
    NONE, VALID, INVALID, MISSING_SEGMENT;

    companion object {
        private val emailPattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

        fun validate(email: String): EmailValidator {
            if (email.isEmpty()) return NONE
            if (email.any { it.isWhitespace() } || email.count { it == '@' } != 1) return INVALID
            val (local, domain) = email.split('@')
            // A part left out: nothing before or after the @, or a domain without its ending.
            if (local.isEmpty() || domain.isEmpty() || !domain.contains('.') || domain.endsWith('.')) return MISSING_SEGMENT
            return if (emailPattern.matches(email)) VALID else INVALID
        }
    }
}
