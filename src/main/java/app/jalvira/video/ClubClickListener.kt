/*
 * Handles two click actions picked by the constructor integer. Code 0 selects the driver club in
 * the same store, check, refresh and hide order the other club choice uses. Any other value
 * toggles the player's sound.
 */
package app.jalvira.video

import android.view.View
import app.databinding.VideoAdBinding
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ClubClickListener(private val activity: JalviRaVideoAnalysisActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                val clubType = GFEClubType.DRIVER
                this.activity.jalviRaViewModel.clubTypeState.value = clubType
                this.activity.jalviRaViewModel.checkAnalysisOptionSelected()
                this.activity.updateClubSelection(clubType)
                this.activity.hideSelectorMenu()
            }
            else -> {
                // Toggles sound: full volume when the flag is set, muted otherwise
                this.activity.volumeKeyPressed = !this.activity.volumeKeyPressed
                // If there is no player, this call is skipped, but the flag and the button state
                // still flip.
                this.activity.player?.setVolume(if (this.activity.volumeKeyPressed) 1.0f else 0.0f)
                (this.activity.binding as VideoAdBinding).volumeToggle.setSelected(this.activity.volumeKeyPressed)
            }
        }
    }
}
