/*
 * Applies an update transform to the current preferences and freezes the result before returning
 * it to the store.
 */
package datastore.preferences

internal class UpdateDataSuspendLambda(
    private val transform: suspend (t: Preferences) -> Preferences
) {
    suspend operator fun invoke(currentData: Preferences): Preferences {
        // A result of any other type throws ClassCastException here.
        val mutablePreferences = transform(currentData) as MutablePreferences

        mutablePreferences.frozen.set(true)

        return mutablePreferences
    }
}
