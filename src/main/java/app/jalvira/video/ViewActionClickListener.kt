/*
 * Handles four click actions picked by the constructor integer. Code 0 starts the analysis in a
 * coroutine, 1 selects right-handed, 2 sets selectorVisible to false, and any other value selects
 * the front pose.
 */
package app.jalvira.video

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class ViewActionClickListener(private val activity: JalviRaVideoAnalysisActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                // Launching in lifecycleScope lets the start routine suspend without blocking the
                // click handler, and the coroutine is cancelled when the activity's lifecycle is
                // destroyed.
                this.activity.lifecycleScope.launch { StartAnalysisContinuation(this@ViewActionClickListener.activity)() }
            }
            1 -> {
                this.activity.jalviRaViewModel.handedState.value = GFEHandedId.RIGHT_HANDED
                this.activity.hideSelectorMenu()
            }
            2 -> {
                // This is the counterpart of HandedClickListener's fallback branch, which sets the
                // same state to true.
                this.activity.jalviRaViewModel.selectorVisible.value = false
            }
            else -> {
                // As in the side pose branch of ClubAndPoseClickListener, the choice is stored
                // before checkAnalysisOptionSelected runs, so the check sees the new direction.
                this.activity.jalviRaViewModel.poseDirectionState.value = GFEPoseDirection.FRONT
                this.activity.jalviRaViewModel.checkAnalysisOptionSelected()
                this.activity.hideSelectorMenu()
            }
        }
    }
}
