/*
 * Collects the view model's state into the load-status collector, suspending while collection
 * runs.
 */
package app.drarelor

class CollectDataLoadStatusCoroutine(private val fragment: DalneDorIxraToFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.state.collect(CollectDataLoadStatusCollector(fragment))
    }
}
