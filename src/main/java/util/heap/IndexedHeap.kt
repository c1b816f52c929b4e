/*
 * Keeps a binary min-heap in an array and tells each element its current slot through
 * setHeapIndex, so an element can be removed by position. add registers this heap with the item,
 * appends it and sifts it up. removeAt swaps the target with the last element, sifts that element
 * up or down, and detaches the removed item. The size lives in a volatile field that is read and
 * written only through an AtomicIntegerFieldUpdater.
 */
package util.heap

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import p7.b0

class IndexedHeap<T>
    where T : HeapElement, T : Comparable<in T> {

    // Read and written only through sizeUpdater, which looks the field up by name
    @Volatile
    private var `_size$volatile`: Int = 0

    /**
     * Null until the first add. It starts with 4 slots and doubles when full, for example from 4
     * to 8 slots when a fifth item arrives.
     */
    private var items: Array<T?>? = null

    private companion object {

        private val sizeUpdater: AtomicIntegerFieldUpdater<IndexedHeap<*>> = AtomicIntegerFieldUpdater
            .newUpdater(IndexedHeap::class.java, "_size\$volatile")
    }

    fun add(item: b0.c_2) {
        // The item learns its owning heap here. removeAt later passes null.
        item.detach(heap = this as b0.d_2)

        var currentItems = items
        if (currentItems == null) {
            currentItems = arrayOfNulls<HeapElement>(size = 4) as Array<T?>
            items = currentItems
        } else if (sizeUpdater.get(this) >= currentItems.size) {
            currentItems = currentItems.copyOf(newSize = sizeUpdater.get(this) * 2)
            items = currentItems
        }

        val index: Int = sizeUpdater.get(this)
        sizeUpdater.set(this, index + 1)
        currentItems[index] = item as T
        currentItems[index]?.setHeapIndex(heapIndex = index)
        siftUp(index = index)
    }

    fun removeAt(index: Int): T {
        var index: Int = index
        val currentItems: Array<T?> = items!!

        sizeUpdater.set(this, sizeUpdater.get(this) - 1)

        // If the removed slot was the last one, nothing needs to move. Only clearing the slot
        // remains.
        if (index < sizeUpdater.get(this)) {
            swap(i = index, j = sizeUpdater.get(this))

            // Example: index 5 has parent 2. For index 0 the result is 0, because Kotlin division
            // truncates toward zero, and the index > 0 check guards this case.
            val parent: Int = (index - 1) / 2

            val siftedUp: Boolean = when {
                index > 0 && currentItems[index]!! < currentItems[parent]!! -> {
                    swap(i = index, j = parent)
                    siftUp(index = parent)
                    true
                }

                else -> false
            }

            if (!siftedUp) {
                // siftDown
                while (true) {
                    val left: Int = index * 2 + 1
                    if (left >= sizeUpdater.get(this)) {
                        break
                    }
                    val heapItems: Array<T?> = items!!
                    val right: Int = left + 1
                    val firstChild: Int = when {
                        // Picks the smaller child, so the larger of two children never moves above
                        // the smaller one.
                        right < sizeUpdater.get(this) && heapItems[right]!! < heapItems[left]!! -> right
                        else -> left
                    }

                    when {
                        heapItems[index]!! > heapItems[firstChild]!! -> {
                            swap(i = index, j = firstChild)
                            index = firstChild
                        }

                        else -> break
                    }
                }
            }
        }

        // After the swap, the removed item sits in the old last slot, whose index now equals the
        // size.
        val removed: T = currentItems[sizeUpdater.get(this)]!!
        removed.detach(heap = null)
        removed.setHeapIndex(heapIndex = -1)
        // Clearing the slot stops the array from holding a reference to the detached item.
        currentItems[sizeUpdater.get(this)] = null

        return removed
    }

    fun siftUp(index: Int) {
        var index: Int = index
        while (index > 0) {
            val items: Array<T?> = items!!
            val parentIndex: Int = (index - 1) / 2
            val parent: T = items[parentIndex]!!
            when {
                // Equal keys stop the loop, so an item never swaps with an equal parent.
                parent <= items[index]!! -> break
                else -> {
                    swap(index, parentIndex)
                    index = parentIndex
                }
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val items: Array<T?> = items!!

        val jItem: T = items[j]!!
        val iItem: T = items[i]!!

        items[i] = jItem
        items[j] = iItem

        // Both elements learn their new slots, which keeps each stored heap index equal to its
        // array position.
        jItem.setHeapIndex(heapIndex = i)
        iItem.setHeapIndex(heapIndex = j)
    }
}
