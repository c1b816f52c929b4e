package app.image

/**
 * Where StorageHelper/ImageFileHelper put a file: the app's internal files, its external files or
 * its external cache. EXTERNAL and CACHE are the names most callers use for the latter two.
 */
enum class StorageLocation {
    INTERNAL,
    EXTERNAL_APP,
    EXTERNAL_CACHE;

    companion object {
        val EXTERNAL = EXTERNAL_APP
        val CACHE = EXTERNAL_CACHE
    }
}
