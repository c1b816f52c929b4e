/*
 * Collects the view model's loadingMore flag into the load-failed snackbar collector.
 */
package app.drarelor

class CollectLoadFailedCoroutine(
    private val fragment: DalneDorIxraToFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.loadingMore.collect(CollectLoadFailedCollector(fragment))
    }
}
