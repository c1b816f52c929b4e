package app.permission

/** What a permission request reports back: every permission granted, or not. */
interface PermissionResultCallback {
    fun onGranted()
    fun onDenied()
}
