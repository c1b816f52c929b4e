package kr.co.jaltabex.zenlevik.view.pro_setting.detail

import kotlinx.coroutines.CoroutineScope

/** Sends the pro detail's error event, which the screen answers with its error layout. */
class ErrorEventRoutine(
    private val viewModel: LanmeZoDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._errorFlow.emit(Unit)
    }
}
