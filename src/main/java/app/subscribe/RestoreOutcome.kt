package app.subscribe

/** Result of restoring the store's purchases. */
enum class RestoreOutcome { SUCCESS, FAIL, EMPTY_PURCHASES }
