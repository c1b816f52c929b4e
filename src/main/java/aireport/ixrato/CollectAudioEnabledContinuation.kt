/*
 * A false expanded value mutes any current player and deselects the audio button.
 */
package aireport.ixrato

internal suspend fun AiReportIxraToFragment.collectAudioEnabled() {
    settingViewModel.expanded.collect { enabled ->
        currentPlayer?.setMuted(!enabled)
        binding.audioButton.isSelected = enabled
    }
}
