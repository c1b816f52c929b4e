/*
 * Holds one untyped value whose shape is fixed by kind: a list, a deque of pooled items capped at
 * 20, an Int, or an identity-based set. Each method casts value to the shape it expects, so
 * calling a method meant for another kind throws ClassCastException. setValue and getValue treat
 * value as a nullable Int and report each change to the subclass through onValueChanged.
 * updateMembership treats it as a set and calls onFirstAdded or onLastRemoved when the set turns
 * non-empty or empty, while getItems and isSettled read it as a list.
 */
package app.runnables

import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import app.reflect.Property
import keyframes.Rule
import items.ItemSource
import properties.ReadableProperty
import pool.PooledItem

abstract class ObservableProperty : ItemSource, ReadableProperty {
    val kind: Int
    var value : Any?

    constructor(values :  List<*>?) {
        this.kind = 1
        this.value = values
    }

    /**
     * Any kind other than 2 or 3, including 1, gets the identity set here; only the list
     * constructor stores a list.
     */
    constructor(kind :  Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                this.value = ArrayDeque<PooledItem>(20)
            }
            3 -> {
                this.value = 0
            }
            else -> {
                // Membership is by reference, so two equal but distinct objects count as separate
                // members.
                this.value = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            }
        }

    }

    abstract fun onValueChanged (
        property: Property,
        oldValue: Int?,
        newValue: Int?
    )

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    fun offer(item: PooledItem?) {
        // Once 20 items are held, further offers are dropped without notice; for example, the 21st
        // item is discarded.
        if ((this.value as ArrayDeque<Any?>).size < 20)
        (this.value as ArrayDeque<Any?>).offer(item)
    }

    fun setValue(value: Any?, property: Property) {
        val oldValue = this.value as Int?
        val newValue = value as Int?
        this.value = newValue
        onValueChanged(property, oldValue , newValue)
    }

    fun updateMembership(item: Any?, isActive: Boolean) {
        with(value as MutableSet<Any?>) {
            // size before the change decides whether the set became non-empty or empty
            val previousSize = size
            // Re-adding a present item or removing an absent one leaves the size unchanged and
            // fires nothing; size going from 0 to 1 fires onFirstAdded, and from 1 to 0 fires
            // onLastRemoved.
            if (isActive) {
                add(item)
                if (previousSize == 0) onFirstAdded()
            } else if (remove(item) && previousSize == 1) {
                onLastRemoved()
            }
        }
    }

    override fun getValue(thisRef: Any?, property: Property): Any? {
        return value as Int?
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                return StringBuilder().apply {
                    // An empty list yields an empty string instead of "values=[]".
                    if ((value as List<*>).isNotEmpty())
                        append("values=${Arrays.toString((value as List<*>).toTypedArray())}")
                }.toString()
            }
            3 -> {
                return "ObservableProperty(value=${value as Int?})"
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun getItems() = value as List<*>

    override fun isSettled(): Boolean
    {
        // Settled when the list is empty or its only element is a Rule reporting isFixed; a single
        // element that is not a Rule throws ClassCastException.
        return (value as List<*>).isEmpty() || (value as List<*>).let { it.size == 1 && (it[0] as Rule).isFixed() }
    }
}
