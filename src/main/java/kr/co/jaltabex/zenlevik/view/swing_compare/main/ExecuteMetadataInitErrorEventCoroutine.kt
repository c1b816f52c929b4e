/*
 * Invoked as a suspend block, emits one MetadataInitError state carrying Unit into the view
 * model's metadataInitErrorFlow, and suspends for as long as that flow's emit suspends.
 */
package kr.co.jaltabex.zenlevik.view.swing_compare.main

import kotlinx.coroutines.CoroutineScope

class ExecuteMetadataInitErrorEventCoroutine(
    private val viewModel: AllaRenMetadataViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.metadataInitErrorFlow.emit(AllaRenMetadataViewModel.UiState.MetadataInitError(Unit))
    }
}
