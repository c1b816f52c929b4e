package appupdate.model

/** The update check's result: no update, a forced (IMMEDIATE) or optional (FLEXIBLE) one, or the check failed. */
enum class UpdateStatus { NONE, IMMEDIATE, FLEXIBLE, ERROR }
