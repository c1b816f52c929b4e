package app.network

/** A nickname request's answer (validation.NicknameCheckResult), as the user-info view model returns it. */
typealias RequestResult = validation.NicknameCheckResult
