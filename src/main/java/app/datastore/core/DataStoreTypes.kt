package app.datastore.core

/** The data store types these classes work with: androidx DataStore's own. */
typealias DataStore<T> = androidx.datastore.core.DataStore<T>

/** The update handle that initial-data steps get (androidx DataStore keeps its own internal). */
internal interface InitializerApi<T> {
    suspend fun updateData(transform: SetLoadingEffect<T>): T
}

/** The data store PreferenceDataStore hands its reads and updates to. */
typealias SingleProcessDataStore<T> = androidx.datastore.core.DataStore<T>

/** Writes a new value of the store to its file. */
fun interface DataStoreOperation<T> {
    suspend fun write(newData: T)
}
