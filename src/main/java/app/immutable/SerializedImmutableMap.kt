/*
 * Carries a map through Java externalization. Writing emits a zero flags byte, the entry count,
 * and then each key followed by its value. Reading checks the flags and count, rebuilds the
 * entries into a backing map and builds it, and readResolve hands that map back in place of this
 * holder.
 */
package app.immutable

import app.collections.EmptyReadOnlyMap
import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializedImmutableMap(i : Int) : Externalizable {


    /**
     * Starts as the empty read-only map, so a holder made by the no-arg constructor has a value
     * before readExternal replaces it.
     */
    @JvmField
    var value: Any = EmptyReadOnlyMap.INSTANCE

    constructor() : this(0)

    private fun readResolve(): Any {
        return value
    }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        if (flags.toInt() != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val m = input.readInt()
        if (m < 0) {
            throw InvalidObjectException("Illegal size value: $m.")
        }
        // Presized to the entry count just read; a negative count has already been rejected above.
        val mapBuilder = BackingMap<Any?, Any?>(m)
        var i = 0
        while (i < m) {
            val key = input.readObject()
            val value = input.readObject()
            mapBuilder.put(key, value)
            i++
        }
        value = mapBuilder.build()
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        // The count is written first because readExternal reads exactly that many key and value
        // pairs.
        output.writeInt((value as Map<*, *>).size)
        (value as Map<*, *>).forEach { (key, value) ->
            output.writeObject(key)
            output.writeObject(value)
        }
    }

}
