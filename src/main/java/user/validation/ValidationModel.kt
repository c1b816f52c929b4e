package user.validation

/** The user validation answer (common.UserValidationResult). */
typealias ValidationModel = common.UserValidationResult
