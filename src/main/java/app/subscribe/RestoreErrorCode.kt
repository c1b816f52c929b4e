package app.subscribe

/** Error codes reported when restoring purchases fails. */
enum class RestoreErrorCode { USERINFO_FAIL_RESTORE }
