package user

/** A pending change to the user's data that the main screen announces once with a snackbar. */
enum class UserChangeType {
    NONE,
    CHANGE_PROFILE,
    CHANGE_AGREEMENT_ON,
}
