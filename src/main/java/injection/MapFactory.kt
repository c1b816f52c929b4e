package injection

import javax.inject.Provider

/** A graph's view-model map: each view model's class name with the provider that builds it. */
class MapFactory<K, V>(val contributions: Map<K, Provider<V>>) : Provider<Map<K, Provider<V>>> {
    override fun get(): Map<K, Provider<V>> = contributions
}
