/*
 * Emits false on the loading state, which ShowLoadingCollector turns into dismissing the dialog.
 */
package app.dalnetec

class HideLoadingViewAction ( private val viewModel: DalneTecViewModel) {

     suspend fun invoke() {



         viewModel.showLoadingState.emit(false)

     }


}
