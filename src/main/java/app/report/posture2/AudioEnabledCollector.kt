/*
 * Collects settingViewModel.expanded and, for each Boolean, mutes the active player when the value
 * is false and unmutes it when true, and sets the background image's selected state to the same
 * value; with no active player only the image changes.
 */
package app.report.posture2

class AudioEnabledCollector(private val fragment: PostureVideoFragment) {
    suspend fun collect() {
        val handback = fragment.settingViewModel
        handback.expanded.collect(AudioEnabledEmitter(fragment))
    }

    class AudioEnabledEmitter(private val fragment: PostureVideoFragment) : kotlinx.coroutines.flow.FlowCollector<kotlin.Boolean> {
        override suspend fun emit(value: kotlin.Boolean) {
            fragment.activePlayer?.setMuted(!value)
            val viewBinding = fragment.binding
            viewBinding.backgroundImage.isSelected = value
        }
    }
}
