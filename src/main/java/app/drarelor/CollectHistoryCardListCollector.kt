/*
 * Puts each non-empty item list into the fragment's adapter, wrapping every object in a
 * DalneDorItem, and makes the recycler view visible.
 */
package app.drarelor

import app.databinding.PracticeListBinding
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector
import dalnedor.DalneDorItem
import dalnedor.DalneDorItemObject

class CollectHistoryCardListCollector(
    private val fragment: DalneDorIxraToFragment
) : FlowCollector<List<DalneDorItemObject>> {

    override suspend fun emit(value: List<DalneDorItemObject>) {
        // An empty list is skipped, leaving the current rows and visibility as they are.
        if (value.isEmpty()) {
            return
        }
        fragment.adapter.apply {
            submitList(ArrayList(value.map(::DalneDorItem)))
        }
        (fragment.binding as PracticeListBinding).recyclerView.makeVisible()
    }
}
