package status

/**
 * The outcome of a sign-up step, in the order SignUpEventCollector reads it (by ordinal): the welcome step follows
 * SUCCESS; ALREADY_USED hands the nickname screen back its "already used" result.
 */
enum class SignUpStatus {
    NONE,
    NETWORK_ERROR,
    ALREADY_NICKNAME_USED,
    FAIL,
    SUCCESS,
    GOOGLE_INVALID_USER,
    GOOGLE_INVALID_CREDENTIAL,
    GOOGLE_TOO_MANY_REQUEST,
    VALIDATION_EMPTY,
    ALREADY_USED,
}
