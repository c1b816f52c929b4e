package kr.co.jaltabex.zenlevik.view.ai_report.config.calnoro

import sharing.SharingPlatforms

/**
 * Holds one chosen platform and URL and emits them as a CalnoRoPlatformEvent when run.
 */
class BottomItemPressedCoroutine(
    private val model: CalnoRoViewModel,
    private val platforms: SharingPlatforms,
    private val url: String,
) {
    /**
     * Suspends until subscribers of events receive it, since the flow has no buffer.
     */
    suspend fun run() {
        model._eventFlow.emit(CalnoRoViewModel.CalnoRoPlatformEvent.EventType(platforms, url))
    }
}
