package app.permission

/** How much of the gallery's videos the app may read: all, only the ones the user picked, or none. */
enum class StoragePermissionLevel { ALL, PART, NONE }
