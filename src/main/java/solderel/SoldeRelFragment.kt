/*
 * Drives a loading screen that shows numeric progress with a status line, an endlessly cycling tip
 * caption and a Lottie animation. Progress and ad events come from the activity-scoped
 * SoldeRelViewModel, so every fragment in the same activity sees the same values. Hiding the
 * fragment stops the tip loop and pauses the banner. Showing it again resets the progress display
 * and layout, restarts the tips and resumes the banner. tipJob is the shared state that lets
 * setTipContent, onHiddenChanged and onViewCreated agree on whether a tip loop is already running.
 */
package solderel

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.action.DispatchingActionOne
import app.ui.base.BaseFragment
import app.databinding.NativeAdBinding3 as SoldeRelBinding
import app.text.repeatOnStarted
import extensions.gone
import extensions.visible
import ads.BannerManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

class SoldeRelFragment : BaseFragment<SoldeRelBinding>() {
    override val layoutId: Int
        get() = R.layout.swing_analysis_progress

    /**
     * Obtained through activityViewModels, so it is shared with the host activity rather than
     * owned by this fragment.
     */
    val viewModel: SoldeRelViewModel by activityViewModels()
    /**
     * Holds the running tip loop; it is set to null on hide so that setTipContent can start a
     * fresh loop on the next show.
     */
    private var tipJob: Job? = null
    /**
     * Assigned from outside this class; every use goes through a safe call, so a null holder
     * simply skips pause and resume.
     */
    var adHolder: BannerManager? = null

    fun stopLottiePlay() {
        binding.lottieView.gone()
        binding.lottieView.cancelAnimation()
    }

    fun startLottiePlay() {
        binding.lottieView.visible()
        binding.lottieView.playAnimation()
    }

    /**
     * The status line switches at 30: a progress of 30 shows the preparing text, and 31 shows the
     * coaching text.
     */
    fun setProgress(progress: Int) {
        binding.headlineView.text = progress.toString()

        val currentLoadingScript = if (progress <= 30) {
            getString(R.string.frag_swing_progress_preparing)
        } else {
            getString(R.string.frag_swing_progress_coaching)
        }
        binding.messageView.text = currentLoadingScript
    }

    fun setTipContent(){
        // Returns early while a loop is active, so repeated calls from onViewCreated and
        // onHiddenChanged never start a second loop on the same caption.
        if (tipJob?.isActive == true) return

        val texts = listOf(
            R.string.tip_loading_tip_008,
            R.string.tip_loading_tip_009,
            R.string.tip_loading_tip_010,
            R.string.tip_loading_tip_011,
            R.string.tip_loading_tip_012,
            R.string.tip_loading_tip_013,
            R.string.tip_loading_tip_014,
            R.string.tip_loading_tip_015,
            R.string.tip_loading_tip_016,
            R.string.tip_loading_tip_017,
            R.string.tip_loading_tip_018,
            R.string.tip_loading_tip_019,
            R.string.tip_loading_tip_020,
            R.string.tip_loading_tip_021,
            R.string.tip_loading_tip_022,
            R.string.tip_loading_tip_023,
            R.string.tip_loading_tip_024,
            R.string.tip_loading_tip_025,
            R.string.tip_loading_tip_026,
            R.string.tip_loading_tip_027,
            R.string.tip_loading_tip_028,
            R.string.tip_loading_tip_029,
            R.string.tip_loading_tip_030,
            R.string.tip_loading_tip_031,
            R.string.tip_loading_tip_032,
            R.string.tip_loading_tip_033,
            R.string.tip_loading_tip_034,
            R.string.tip_loading_tip_035,
            R.string.tip_loading_tip_036,
            R.string.tip_loading_tip_037,
            R.string.tip_loading_tip_038,
            R.string.tip_loading_tip_039,
            R.string.tip_loading_tip_040,
            R.string.tip_loading_tip_041,
            R.string.tip_loading_tip_042,
            R.string.tip_loading_tip_043,
            R.string.tip_loading_tip_044,
            R.string.tip_loading_tip_045,
            R.string.tip_loading_tip_046,
            R.string.tip_loading_tip_047,
            R.string.tip_loading_tip_048,
            R.string.tip_loading_tip_049,
            R.string.tip_loading_tip_050,
            R.string.tip_loading_tip_051,
            R.string.tip_loading_tip_052,
            R.string.tip_loading_tip_053,
            R.string.tip_loading_tip_054,
            R.string.tip_loading_tip_055,
            R.string.tip_loading_tip_056,
            R.string.tip_loading_tip_057,
            R.string.tip_loading_tip_058,
            R.string.tip_loading_tip_059,
            R.string.tip_loading_tip_060,
            R.string.tip_loading_tip_061,
            R.string.tip_loading_tip_062,
            R.string.tip_loading_tip_063,
            R.string.tip_loading_tip_064,
            R.string.tip_loading_tip_065,
            R.string.tip_loading_tip_066,
            R.string.tip_loading_tip_067,
            R.string.tip_loading_tip_068,
            R.string.tip_loading_tip_069,
            R.string.tip_loading_tip_070,
            R.string.tip_loading_tip_071,
            R.string.tip_loading_tip_072,
            R.string.tip_loading_tip_073,
            R.string.tip_loading_tip_074,
            R.string.tip_loading_tip_075,
            R.string.tip_loading_tip_076,
            R.string.tip_loading_tip_077,
            R.string.tip_loading_tip_078,
            R.string.tip_loading_tip_079,
            R.string.tip_loading_tip_080,
            R.string.tip_loading_tip_081,
            R.string.tip_loading_tip_082,
            R.string.tip_loading_tip_083,
            R.string.tip_loading_tip_084,
            R.string.tip_loading_tip_085,
            R.string.tip_loading_tip_086,
            R.string.tip_loading_tip_087,
            R.string.tip_loading_tip_088,
            R.string.tip_loading_tip_089,
            R.string.tip_loading_tip_090,
            R.string.tip_loading_tip_091,
            R.string.tip_loading_tip_092,
            R.string.tip_loading_tip_093,
            R.string.tip_loading_tip_094,
            R.string.tip_loading_tip_095,
            R.string.tip_loading_tip_096,
            R.string.tip_loading_tip_097,
            R.string.tip_loading_tip_098,
            R.string.tip_loading_tip_099,
            R.string.tip_loading_tip_100,
            R.string.tip_loading_tip_101,
            R.string.tip_loading_tip_102,
            R.string.tip_loading_tip_103,
            R.string.tip_loading_tip_104,
            R.string.tip_loading_tip_105,
            R.string.tip_loading_tip_106,
            R.string.tip_loading_tip_107
        ).map {
            getString(it)
        }.filter {
            // Blank tip strings are dropped here, so indices below cover only tips with text.
            it.isNotEmpty()
        }
        val indices = texts.indices
        val view = binding.captionView

        // Cycles through the tips endlessly, fading each one in and out.
        tipJob = viewLifecycleOwner.lifecycleScope.launch {
            // Runs until cancelled on hide or until the view's lifecycleScope ends; it never
            // exits on its own.
            while (true) {
                for (current in indices) {
                    val currentText = texts[current]
                    if (currentText.isEmpty()) continue

                    // The one-second fade-in starts without waiting, and the text is swapped right
                    // after it, so the new tip appears while it fades in.
                    ObjectAnimator.ofFloat(view, "alpha", 0.0f ,1f).apply {
                        duration = 1000L
                        start()
                    }

                    view.text = currentText

                    // Each tip stays for five seconds, and the delay is also where cancellation
                    // takes effect when the fragment is hidden.
                    delay(5_000L)

                    // The fade-out is started but not awaited, so the next iteration begins at
                    // once with the following tip. After the last index, the while loop wraps back
                    // to the first tip.
                    ObjectAnimator.ofFloat(view, "alpha", 1f ,0f).apply {
                        duration = 1000L
                        start()
                    }
                }
            }
        }
    }
    /**
     * Makes the container visible but hides the adView inside it, so only the container itself
     * appears.
     */
    fun showAdBanner() {
        binding.rootDivider.visible()
        val adView = binding.rootDivider.findViewById<View>(R.id.adView)

        adView.gone()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Setting tipJob to null after cancel matters, because setTipContent only checks isActive
        // on whatever job is stored there.
        if(isHidden) {
            tipJob?.cancel()
            tipJob = null
            adHolder?.adView?.pause()
        } else {
            // Resetting to 0 clears the display immediately, since the ViewModel may still hold
            // the last value from a previous run.
            setProgress(0)
            // Moves the icon flush against the left edge of endLayout. For example, with endLayout
            // at x=300 and an icon 40 wide, the icon lands at x=260.
            binding.iconView.x = binding.endLayout.x - binding.iconView.width
            // The start layout is collapsed to zero width, and both views are asked to lay out
            // again so the reset takes effect.
            binding.startLayout.layoutParams.width = 0
            binding.iconView.requestLayout()
            binding.startLayout.requestLayout()
            setTipContent()
            adHolder?.adView?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any click on the navigation bar's back arrow is routed through DispatchingActionOne with
        // this fragment and 17.
        binding.navigationBar.whiteArrowIconClick = { DispatchingActionOne(this, 17)() }

        with(binding.navigationBar.binding.container) {
            setBackgroundColor(binding.navigationBar.context.getColor(R.color.gf_white))
        }

        setTipContent()

        // Each progress emission from the shared state flow updates the number and the status text
        // through setProgress.
        repeatOnStarted {
            viewModel.progress.collect { progress ->
                setProgress(progress)
            }
        }
        // This collector uses the fragment's lifecycleScope, not viewLifecycleOwner's, so it lives
        // as long as the fragment instance.
        lifecycleScope.launch {
            viewModel.adEventsFlow.collect { event ->
                if (event is SoldeRelViewModel.ViewEvent.ShowAdsEvent && !event.isSubscribeUser) {
                    showAdBanner()
                }
            }
        }
        startLottiePlay()
    }
}
