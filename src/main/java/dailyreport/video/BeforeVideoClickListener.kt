/*
 * Handles clicks on the before-swing video. Testcase 0 just refreshes the fragment's view model,
 * and any other value replays the before swing.
 */
package dailyreport.video

import android.view.View
import app.databinding.VideoPlayerBinding
import app.view2.makeGone
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class BeforeVideoClickListener(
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
                binding.dailyReportVideoComponentBeforePlayingButtonView.makeGone()
                // Seeks only when a step is selected; with NONE, playFrom(1) runs without a seek,
                // and a null before player skips both calls.
                if (fragment.stepTypeId != GFEStepId.NONE.swigValue) {
                    val frame =
                        fragment.beforeSwingData.getStepStartFrameIndex(GFEStepId.fromSwigValue(fragment.stepTypeId))
                    fragment.beforePlayer?.seekTo(frame)
                }
                fragment.beforePlayer?.playFrom(1)
            }
        }
    }
}
