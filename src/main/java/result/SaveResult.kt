package result

/**
 * Outcome of saving a setting screen's change: stored remotely, nothing to store (guest, offline or
 * unchanged), or the remote update failed.
 */
enum class SaveResult {
    CANCELED,
    OK,
    FAIL
}
