package app.splash.init

/** Result of the one-time base initialisation (engine files, reference data, default user and pro). */
enum class InitResultCode { INIT_SUCCESS, INIT_FAILED, INIT_FAILED_STORAGE_NOT_ENOUGH }
