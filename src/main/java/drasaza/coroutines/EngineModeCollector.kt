/*
 * Keeps the recording view model's engine mode in step with the engine-version view model.
 * collect() subscribes an emitter that copies each emitted mode into drasaZaViewModel.engineMode,
 * so the latest emission wins.
 */
package drasaza.coroutines

class EngineModeCollector @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    class EngineModeEmitter @JvmOverloads constructor(
        val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    ) : kotlinx.coroutines.flow.FlowCollector<kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode> {

        override suspend fun emit(model: kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode) {
            // This is a plain overwrite, so a repeated mode just stores the same value again.
            activity.drasaZaViewModel.engineMode = model
        }
    }

    suspend fun collect() {
        activity.engineVersionViewModel.engineModeUiState.collect(
            EngineModeEmitter(activity)
        )
    }
}
