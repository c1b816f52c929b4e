/*
 * Shows the load-failed snackbar whenever the collected flag is true; false values do nothing, so
 * the snackbar is never hidden here.
 */
package app.drarelor

import app.databinding.PracticeListBinding
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class CollectLoadFailedCollector(
    private val fragment: DalneDorIxraToFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            (fragment.binding as PracticeListBinding).snackBar.apply {
                setText(R.string.dalneDor_loadFailed)
                show()
            }
        }
    }
}
