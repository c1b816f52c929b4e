/*
 * Shows a toggle for per-swing feedback and feeds the view model's cameraSettings flow into
 * FeedbackEmitter, which updates this fragment's views and plays sounds. The fragment owns the
 * mediaPlayer the emitter replaces and frees it in onStop.
 */
package drasaza.feedback

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.databinding.ToggleBinding
import app.text.repeatOnStarted
import app.view2.setThrottledClickListener
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main.DrasaZaViewModel

class DrasaZaFeedbackFragment :
    BaseFragment<ToggleBinding>() {

    override val layoutId: Int = R.layout.toggle
    /**
     * Activity-scoped, so the feedback setting is shared with other fragments of the same
     * activity.
     */
    val viewModel by activityViewModels<DrasaZaViewModel>()
    /**
     * Written by FeedbackEmitter; null when nothing is held.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun onStop() {
        super.onStop()
        mediaPlayer?.run {
            stop()
            release()
        }
        // Cleared so the next emission does not release an already released player.
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toggleButton.run {

            setToggleState(viewModel.isFeedbackEnabled)

            // Each click turns the per-swing feedback on or off; the button shows the new state.
            setThrottledClickListener(500L) {
                // State is read again after toggling so the button matches the view model.
                viewModel.toggleFeedback()
                setToggleState(viewModel.isFeedbackEnabled)
            }
        }

        repeatOnStarted {
            // The emitter reads this fragment's binding and view model on each value.
            viewModel.cameraSettings.collect(
                CollectFeedbackSwingMetadata.FeedbackEmitter(this@DrasaZaFeedbackFragment)
            )
        }
    }
}
