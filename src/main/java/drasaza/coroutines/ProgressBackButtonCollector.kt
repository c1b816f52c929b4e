/*
 * Turns back-button events from the analysis view model into the cancel-analysis dialog. collect()
 * subscribes an emitter to the wrapped flow, and each event opens the dialog.
 */
package drasaza.coroutines

class ProgressBackButtonCollector @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    class ProgressBackButtonEmitter @JvmOverloads constructor(
        val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    ) : kotlinx.coroutines.flow.FlowCollector<solderel.SoldeRelViewModel.ViewEvent> {
        override suspend fun emit(value: solderel.SoldeRelViewModel.ViewEvent) {
            // The cast throws ClassCastException for any other ViewEvent subtype, so only
            // BackButtonClick events reach the dialog call.
            val backButtonClick = value as solderel.SoldeRelViewModel.ViewEvent.BackButtonClick
            kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity.showCancelAnalysisDialog(activity)
        }
    }

    suspend fun collect() {
        activity.analysisViewModel.backEventsFlow
            .flow.collect(
                ProgressBackButtonEmitter(activity)
            )
    }
}
