/*
 * Collects the view model's items into the card-list collector, suspending while collection runs.
 */
package app.drarelor

class CollectHistoryCardListCoroutine(private val fragment: DalneDorIxraToFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.items.collect(CollectHistoryCardListCollector(fragment))
    }
}
