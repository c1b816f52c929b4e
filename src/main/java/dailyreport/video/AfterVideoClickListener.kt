/*
 * Handles clicks on the after-swing video. Testcase 0 just refreshes the fragment's view model,
 * and any other value replays the after swing.
 */
package dailyreport.video

import android.view.View
import app.databinding.VideoPlayerBinding
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class AfterVideoClickListener(
    private val fragment: DailyReportVideoFragment,
    private val testcase: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (testcase) {

            0 -> {
                fragment.refreshViewModel()
            }

            else -> {
                // Binding must be a non-null VideoPlayerBinding, or the !! or the cast throws.
                val binding = fragment.binding!! as VideoPlayerBinding
                binding.dailyReportVideoComponentAfterPlayingButtonView.makeGone()
                // Seeks only when a step is selected; with NONE, playFrom(1) runs without a seek,
                // and a null after player skips both calls.
                if (fragment.stepTypeId != GFEStepId.NONE.swigValue) {
                    val frame =
                        fragment.afterSwingData.getStepStartFrameIndex(GFEStepId.fromSwigValue(fragment.stepTypeId))
                    fragment.afterPlayer?.seekTo(frame)
                }
                fragment.afterPlayer?.playFrom(1)
            }
        }
    }
}
