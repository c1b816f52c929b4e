package splash.userdata

/** Result of loading the signed-in user's data at start-up. */
enum class InitStatus { INIT_DONE, INIT_FAILED, USER_DATA_NOT_EXIST }
