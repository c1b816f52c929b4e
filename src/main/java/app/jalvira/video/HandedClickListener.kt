/*
 * Handles two click actions picked by the constructor integer. Code 0 stores left-handed and
 * closes the selector menu; any other value sets selectorVisible to true.
 */
package app.jalvira.video

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.zalvenex.jalvira.loadswingvideoanalysis.JalviRaVideoAnalysisActivity

class HandedClickListener(private val activity: JalviRaVideoAnalysisActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.action) {
            0 -> {
                this.activity.jalviRaViewModel.handedState.value = GFEHandedId.LEFT_HANDED
                this.activity.hideSelectorMenu()
            }
            else -> {
                // This is the counterpart of code 2 in ViewActionClickListener, which writes false
                // to the same state.
                this.activity.jalviRaViewModel.selectorVisible.value = true
            }
        }
    }
}
