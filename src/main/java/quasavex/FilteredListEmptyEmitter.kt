/*
 * Shows a no-match confirm dialog whenever the collected flag is false and does nothing when it is
 * true.
 */
package quasavex

import kr.co.jaltabex.zenlevik.R

import app.dialog.DialogFactory
import kotlinx.coroutines.flow.FlowCollector

// フィルター結果が0件の時にダイアログを表示する
class FilteredListEmptyEmitter(private val fragment: QuasaVexFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            false -> {
                // Every false value shows a new dialog tagged showNoFilterResultDialog, and
                // secondaryDialog then holds the latest one.
                fragment.secondaryDialog = DialogFactory.showConfirmDialog(
                    R.string.no_match_filter,
                    fragmentManager = fragment.childFragmentManager,
                    tag = "showNoFilterResultDialog"
                )
            }
            else -> Unit
        }
    }
}
