package loadstatus

/** Load state of the rhythm/tempo practice report. */
enum class LoadState {
    NONE,
    LOADING,
    SUCCESS,
    NETWORK_ERROR,
    SERVER_ERROR,
    DATA_LOAD_FAILED,
}
