package app.account

/** The password rule (validation.PasswordValidation) under the name its callers import. */
typealias PasswordValidation = validation.PasswordValidation
