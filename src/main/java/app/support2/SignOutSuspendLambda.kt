package app.support2

/**
 * Returns the sign-out API's result unchanged. Exceptions propagate to the caller.
 */
internal suspend fun signOut(instance: UserRemoteRepository): Boolean {
    return instance.authApi.executeSignOut();
}
