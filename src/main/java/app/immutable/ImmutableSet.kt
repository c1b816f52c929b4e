/*
 * Exposes the keys of a backing map as a mutable set. Every query and change goes straight to that
 * map, and removal and the bulk changes first ask the map to confirm it is still mutable.
 * Serialization is allowed only once the map is read-only, and then the set is written as a
 * separate serialized form. The shared empty instance wraps the map's own empty constant.
 */
package app.immutable

import app.collections.BaseMutableSet
import java.io.NotSerializableException
import java.io.Serializable

class ImmutableSet<E>(@JvmField val map : BackingMap<E, *>) : BaseMutableSet<E>(), Serializable {

    constructor() : this(BackingMap<E, Any?>())

    override val size: Int
        get() = map.mapSize

    override fun add(element: E): Boolean {
        // A non-negative index from addKey counts as a change and a negative one counts as none,
        // which gives the Boolean the set contract needs.
        return map.addKey(element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        // The mutability check runs before delegating, so it applies even when elements is empty
        // and no single add would follow.
        map.checkIsMutable()
        return super.addAll(elements)
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return BackingMap.KeysIterator(map)
    }

    override fun remove(element: E): Boolean {
        map.checkIsMutable()
        // findKey gives a negative index when the element is absent; in that case nothing is
        // removed and the result is false.
        val i = map.findKey(element)
        val result: Boolean
        if (i < 0) {
            result = false
        } else {
            map.removeEntryAt(i)
            result = true
        }
        return result
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }

    private fun writeReplace(): Any {
        // A set whose map can still change is refused, so only finished sets are written, and they
        // go out as SetSerializedForm instead of this object.
        if (!map.isReadOnly) {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
        return SetSerializedForm(1, this)
    }

    companion object {
        @JvmField
        val EMPTY: ImmutableSet<Any> = ImmutableSet(BackingMap.EMPTY)
    }

}
