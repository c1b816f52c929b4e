/*
 * Handles three buttons by mode: 0 calls toggleBottomPlayback, 1 calls setSyncedMode(true), and
 * any other value steps the playback speed. The speed step starts from the fragment's
 * bottomPlaySpeed and moves one position along PlaybackSpeed, wrapping after index 3. It then
 * applies that single speed to both players, both stored speed fields and five label text views.
 */
package app.allaren.posture

import android.view.View
import app.databinding.PostureCompareBinding
import playback.PlaybackSpeed

internal class SpeedCycleClickListener(
    private val fragment: PostureCompareVideoFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (this.mode) {
            0 -> fragment.toggleBottomPlayback()
            1 -> fragment.setSyncedMode(true)
            else -> {
                // The Kotlin cast throws a ClassCastException if the fragment's binding is not a
                // PostureCompareBinding.
                val views = fragment.binding as PostureCompareBinding
                val currentIndex = fragment.bottomPlaySpeed.ordinal
                val nextIndex = currentIndex + 1
                val lastIndex = 3
                // Example: index 3 gives next 4, which is past lastIndex, so the speed wraps to
                // index 0; index 1 simply gives 2.
                val wrapped = nextIndex > lastIndex
                val speedIndex = if (wrapped) 0 else nextIndex
                val speeds = PlaybackSpeed.values()
                val speed = speeds[speedIndex]
                fragment.bottomPlaySpeed = speed
                val topForApply = fragment.topPlayer
                // Each present player gets the speed through both applySpeed and setPlaySpeed; a
                // null player is skipped, while its labels still update.
                topForApply?.applySpeed(speed)
                val topForSpeed = fragment.topPlayer
                topForSpeed?.setPlaySpeed(speed)
                val firstTopLabelRes = speed.labelRes
                val firstTopLabel = fragment.getString(firstTopLabelRes)
                val firstTopText = views.textView8
                firstTopText.text = firstTopLabel
                val secondTopLabelRes = speed.labelRes
                val secondTopLabel = fragment.getString(secondTopLabelRes)
                val secondTopText = views.textView5
                secondTopText.text = secondTopLabel
                val thirdTopLabelRes = speed.labelRes
                val thirdTopLabel = fragment.getString(thirdTopLabelRes)
                val thirdTopText = views.textView10
                thirdTopText.text = thirdTopLabel
                fragment.topPlaySpeed = speed
                val bottomForApply = fragment.bottomPlayer
                bottomForApply?.applySpeed(speed)
                val bottomForSpeed = fragment.bottomPlayer
                bottomForSpeed?.setPlaySpeed(speed)
                val firstBottomLabelRes = speed.labelRes
                val firstBottomLabel = fragment.getString(firstBottomLabelRes)
                val firstBottomText = views.textView1
                firstBottomText.text = firstBottomLabel
                val secondBottomLabelRes = speed.labelRes
                val secondBottomLabel = fragment.getString(secondBottomLabelRes)
                val secondBottomText = views.textView9
                secondBottomText.text = secondBottomLabel
            }
        }
    }
}
