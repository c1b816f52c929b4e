package passwordcheck

/** A password field's state (validation.PasswordValidationStatus) under the name these screens import. */
typealias PasswordValidationStatus = validation.PasswordValidationStatus
