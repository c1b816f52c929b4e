/*
 * Runs the edit block on a mutable copy of the given preferences' map and returns that edited
 * copy.
 */
package datastore.preferences

internal class EditSuspendLambda(
    private val transform: suspend (t: MutablePreferences) -> Unit
) {
    suspend operator fun invoke(preferencesTransform: Preferences): MutablePreferences {
        val mutablePreferences =
            MutablePreferences(preferencesTransform.asMap().toMutableMap(), false)

        transform(mutablePreferences)

        return mutablePreferences
    }
}
