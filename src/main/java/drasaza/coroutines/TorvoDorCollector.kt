/*
 * Shows or hides the mission message on the recording screen from the mission view model's UI
 * events. collect() subscribes an emitter to the wrapped flow, and each event updates the title
 * text and the mission layout.
 */
package drasaza.coroutines

import androidx.core.view.isVisible

class TorvoDorCollector @JvmOverloads constructor(
    val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
) {

    class TorvoDorEmitter @JvmOverloads constructor(
        val activity: kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity,
    ) : kotlinx.coroutines.flow.FlowCollector<kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel.UiEvent> {

        override suspend fun emit(value: kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel.UiEvent) {
            // The cast throws ClassCastException for any other UiEvent subtype.
            val missionAndMessage =
                (value as kr.co.jaltabex.zenlevik.view.zalvenex.torvodor.TorvoDorAndMessageViewModel.UiEvent.MissionAndMessage).torvoDorAndMessage
            // A missing mission or message text ends handling with no change to the screen.
            val mission = missionAndMessage.torvoDor ?: return
            val messagePair = missionAndMessage.missionMessageText ?: return
            if (mission.status == "TODO" || mission.status == "INPROGRESS") {
                val binding = activity.binding as app.databinding.AbstractDrasaZaBinding
                binding.titleText.text = messagePair
                // In any analysis state other than NONE, the title is still set but the mission
                // layout is hidden.
                if (activity.analysisState == analysis.AnalysisType.NONE) {
                    // The layout is left as it is when the settings selector is visible or
                    // isNavigating is false, though the title text has already changed by then.
                    if (binding.drasaZaSettingSelectView.isVisible || !activity.isNavigating) return
                    // Both views are made fully opaque before layoutMissionMessage() places the
                    // message.
                    binding.contentLayout.alpha = 1F
                    binding.titleText.alpha = 1F
                    activity.layoutMissionMessage()
                } else {
                    kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity.hideMissionLayout(activity)
                }
            } else {
                kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaActivity.hideMissionLayout(activity)
            }
        }
    }

    suspend fun collect() {
        activity.torvoDorViewModel.uiState
            .flow.collect(
                TorvoDorEmitter(activity)
            )
    }
}
