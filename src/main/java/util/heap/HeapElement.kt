/*
 * Items that IndexedHeap places and moves receive their owning heap and array slot.
 */
package util.heap

import p7.b0

interface HeapElement {

    fun detach(heap: b0.d_2?)

    fun setHeapIndex(heapIndex: Int)
}
