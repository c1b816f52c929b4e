package app.backpress

/** State of the nickname typed on the sign-up nickname screen: local checks first, then the server check. */
enum class NicknameStatus {
    EMPTY, WHITE_SPACE, SPECIAL_CHARACTER, LENGTH_SHORT, OVER_LENGTH, NORMAL, VALID, DUPLICATED;

    /** Only a nickname the server reported free may go on to the terms step. */
    val canProceed: Boolean get() = this == VALID

    /** A nickname that passed the local checks may be sent to the server check. */
    val canCheck: Boolean get() = this == NORMAL
}
