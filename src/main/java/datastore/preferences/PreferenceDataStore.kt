/*
 * Presents a single-process preferences store as a DataStore, passing reads straight through and
 * wrapping each update transform before handing it over.
 */
package datastore.preferences

import app.datastore.core.DataStore
import app.datastore.core.SingleProcessDataStore
import kotlinx.coroutines.flow.Flow

internal class PreferenceDataStore(
    private val delegate: SingleProcessDataStore<Preferences>
) : DataStore<Preferences> {
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The wrapper casts the transform's result to MutablePreferences and freezes it, so update
        // transforms must return that type.
        return delegate.updateData(UpdateDataSuspendLambda(transform)::invoke)
    }

    override val data: Flow<Preferences>
        get() {
            return delegate.data
        }
}
