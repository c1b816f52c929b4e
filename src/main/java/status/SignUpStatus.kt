package status

/**
 * The outcome of a sign-up step, in the order SignUpEventCollector reads it (by ordinal): the welcome step follows
 * SUCCESS; ALREADY_USED hands the nickname screen back its "already used" result; VALIDATION_EMPTY (the server has
 * no user data yet) shows the network error dialog, and the next press saves the data again.
 */
enum class SignUpStatus {
    NONE,
    VALIDATION_EMPTY,
    ALREADY_NICKNAME_USED,
    FAIL,
    SUCCESS,
    GOOGLE_INVALID_USER,
    GOOGLE_INVALID_CREDENTIAL,
    GOOGLE_TOO_MANY_REQUEST,
    NETWORK_ERROR,
    ALREADY_USED,
}
