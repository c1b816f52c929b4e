package app.passwordstatus

/** A password field's state (validation.PasswordValidationStatus) under the name these screens import. */
typealias PasswordValidationStatus = validation.PasswordValidationStatus
