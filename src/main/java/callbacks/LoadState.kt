package callbacks

/** Load state of the daily report calendar's swing history; OFFLINE when there is no network. */
enum class LoadState {
    NONE,
    OFFLINE,
    LOADING,
    SUCCESS,
    FAILED,
}
