/*
 * An editable preferences map guarded by a frozen flag: once frozen, any write throws.
 */
package datastore.preferences

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Preferences that can be edited until frozen; UpdateDataSuspendLambda freezes each result before
 * handing it back.
 */
class MutablePreferences internal constructor(
    private val preferencesMap: MutableMap<Key<*>, Any> = mutableMapOf(),
    startFrozen: Boolean = true
) : Preferences() {

    /**
     * Atomic, so a freeze made on one thread is seen by a writer on another.
     */
    internal val frozen = AtomicBoolean(startFrozen)

    override fun asMap(): Map<Key<*>, Any> = preferencesMap.toMap()

    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: Key<T>): T = preferencesMap[key] as T

    operator fun <T> set(key: Key<T>, value: T) {
        check(!frozen.get()) { "These preferences are frozen: they were already handed back to the data store." }
        // Setting null removes the key, so a later get on that key returns null.
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value as Any
    }
}
