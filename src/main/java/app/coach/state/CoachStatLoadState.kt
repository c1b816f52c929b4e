package app.coach.state

/** Load state of the coach tab's daily and monthly stats. */
enum class CoachStatLoadState {
    NONE,
    LOADING,
    SUCCESS,
    NO_DATA,
    EMPTY,
    NO_ACHIEVEMENT,
    NETWORK_ERROR,
    FAIL,
}
