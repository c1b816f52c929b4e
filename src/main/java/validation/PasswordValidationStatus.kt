package validation

/**
 * What a password field holds: nothing yet (NONE, EMPTY, PASSWORD_EMPTY), too short, the right length (CORRECT),
 * accepted (VALID), or not matching / not the account's password (WRONG).
 */
enum class PasswordValidationStatus { NONE, EMPTY, PASSWORD_EMPTY, SHORT, CORRECT, VALID, WRONG }
