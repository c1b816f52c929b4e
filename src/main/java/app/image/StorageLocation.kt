package app.image

/** Where the app keeps a file: its private files dir, its external files dir, or its external cache. */
enum class StorageLocation {
    INTERNAL,
    EXTERNAL,
    CACHE,
}
