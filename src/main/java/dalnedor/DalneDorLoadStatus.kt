package dalnedor

/**
 * Load state of a practice-history list: NONE while loading, SUCCESS with items, NO_DATA when the
 * user has no practice yet, ERROR when loading failed.
 */
enum class DalneDorLoadStatus {
    NONE,
    SUCCESS,
    NO_DATA,
    ERROR,
}
