/*
 * Signs out through the repository's authApi and returns whether the call succeeded.
 */
package app.support2

internal suspend fun signOut(instance: UserFirestoreRepository): Boolean {
    return instance.authApi.executeSignOut().isSuccessful;
}
