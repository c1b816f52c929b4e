package password

import validation.PasswordValidationStatus

/** The phone account's password rule: four digits. */
class PasswordValidator {
    fun validate(password: String): PasswordValidationStatus = when {
        password.isEmpty() -> PasswordValidationStatus.NONE
        !password.all { it.isDigit() } -> PasswordValidationStatus.WRONG
        password.length == PASSWORD_LENGTH -> PasswordValidationStatus.CORRECT
        else -> PasswordValidationStatus.SHORT
    }

    companion object {
        const val PASSWORD_LENGTH = 4
        /** The phone password is kept with this prefix as the account's (six-character) password. */
        const val PREFIX = "00"
    }
}
