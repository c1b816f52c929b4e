package kr.co.jaltabex.zenlevik.view.swing_list

import quasavex.QuasaVexFragment

/**
 * Suspends for as long as the tooltip event flow stays active; each event goes to the emitter
 * below.
 */
internal suspend fun QuasaVexFragment.collectHasSeenAllaRenToolTip() {
    quasaVexViewModel.hasSeenTooltipEvents.collect(AllaRenToolTipCollectorEmitter(this))
}

/** The tooltip collector as the block QuasaVexFragment hands to repeatOnStarted. */
internal fun AllaRenToolTipCollector(
    fragment: QuasaVexFragment,
    continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.collectHasSeenAllaRenToolTip() }
