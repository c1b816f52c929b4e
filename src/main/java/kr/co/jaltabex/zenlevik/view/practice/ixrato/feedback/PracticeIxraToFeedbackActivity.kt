/*
 * Shows the feedback screen after a practice round, with a chart page and a text-detail page whose
 * progress bars run on two timed animators. onCreate reads the timing, practice metadata and swing
 * metadata from the intent. It sets each animator's duration, hides the bars of any page whose
 * time is zero, and starts the rhythm view model's initIxraTo with the metadata. It then wires the
 * click listeners and starts one collector per repeatOnStarted block. A back press reports the
 * outcome through the flow view model, and onStop frees the media player.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.backpress.AnimationUpdateListener
import app.click.DispatchClickListener
import com.google.firebase.appcheck.internal.CrashReportHelpers
import app.databinding.IxraToFeedbackBase
import app.dispatch.TaskDispatcher
import app.ui.click.ClickHandler
import kr.co.jaltabex.zenlevik.view.practice.common.GalveRoFlowViewModel
import app.listeners.MultiActionClickListener2
import app.listeners.MultiClickListener
import app.practice.model.PracticeMetadata
import app.practice.model.PracticeSwingMetadata
import practice2.PracticeIxraToFeedbackTime
import me.ActivityStartAnimationListener
import me.BottomFeedbackCollector
import me.IxraToMetadataListCollector
import me.ProcessResultCollector
import me.RepresentProblemTitleCollector
import me.TotalTempoCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.base.BaseActivity as IxraToBaseActivity
import app.support2.CommonUtils
import drasaza.coroutines.ValueAnimatorListener
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible

class PracticeIxraToFeedbackActivity :
    IxraToBaseActivity<IxraToFeedbackBase>() {
    private val layoutResourceId = 2131558471

    val rhythmViewModel by viewModels<PracticeIxraToFeedbackViewModel>()
    /**
     * Only submitFeedback uses this view model; rhythmViewModel is the one that receives the
     * metadata in onCreate.
     */
    val feedbackFlowViewModel by viewModels<GalveRoFlowViewModel>()

    /**
     * Enabled from creation, so every back press calls submitFeedback instead of finishing by
     * default; this callback does not finish the activity itself.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            submitFeedback()
        }
    }

    /**
     * Stopped, released and set back to null in onStop, so a later onStop finds null and skips
     * both calls.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * The extra is read on first access and is false when the intent lacks it.
     */
    val fromReport by CommonUtils.lazyInit {
        intent.getBooleanExtra(
            "practiceFromReport", false
        )
    }
    /**
     * Read only by submitFeedback, where it is passed as the first argument of the outcome report.
     */
    private val lastAnalyseFailed by CommonUtils.lazyInit {
        intent.getBooleanExtra(
            "practiceIsLastAnalyseFailed", false
        )
    }
    /**
     * These keep their empty defaults unless onCreate finds both extras; they are replaced
     * together, never one alone.
     */
    var metadata = PracticeMetadata()
    var swingMetadata = PracticeSwingMetadata()

    var playing = false

    /**
     * Fills the page's progress from its start value to the bars' max, which ends the page; the 5
     * second duration is only a default, since onCreate overwrites it from the intent extra.
     */
    val chartAnimator by CommonUtils.lazyInit {
        ValueAnimator.ofInt(
            getMaxProgress(),
            resources.getInteger(2131427402),
        ).apply {
            duration = 5 * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener(ValueAnimatorListener(this@PracticeIxraToFeedbackActivity, 4))
        }
    }

    val detailAnimator by CommonUtils.lazyInit {
        ValueAnimator.ofInt(
            getMaxProgress(),
            resources.getInteger(2131427402)
        ).apply {
            duration =
                10 * 1000L
            interpolator = LinearInterpolator()
            if (binding.practiceIxraToFeedbackDetailViewProgress.visibility == View.VISIBLE) {
                addUpdateListener(
                    AnimationUpdateListener(this@PracticeIxraToFeedbackActivity, 4)
                )
                addListener(ActivityStartAnimationListener(this@PracticeIxraToFeedbackActivity))
            }
        }
    }

    /**
     * Both flags start true, and onCreate clears one when that page's duration comes out as zero.
     */
    var hasChartAnimation = true
    var hasDetailAnimation = true


    override val layoutId: Int get() = layoutResourceId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // On API 33 and later the typed overload is used; older versions cast the untyped result.
        // A missing extra or one of the wrong type falls back to a default
        // PracticeIxraToFeedbackTime.
        val practiceIxraToFeedbackTime =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "practiceIxraToFeedback",
                    PracticeIxraToFeedbackTime::class.java
                )
            } else {
                intent.getSerializableExtra("practiceIxraToFeedback") as? PracticeIxraToFeedbackTime
            }) ?: PracticeIxraToFeedbackTime()
        chartAnimator.apply {
            // The page time is given in seconds. For example, 3 gives 3000 ms; 0 gives a zero
            // duration, which clears hasChartAnimation and hides both chart bars below.
            duration = 1000L * practiceIxraToFeedbackTime.firstPageFeedbackTime
            hasChartAnimation =
                (duration != 0L)
        }
        if (!hasChartAnimation) {
            binding.apply {
                practiceIxraToFeedbackChartViewProgress.makeGone()
                practiceIxraToFeedbackChartViewFullProgress.makeGone()
            }
        }
        detailAnimator.apply {
            // Same conversion as the chart page: for example, 0 seconds hides both detail bars and
            // clears hasDetailAnimation.
            duration = 1000L * practiceIxraToFeedbackTime.secondPageFeedbackTime

            hasDetailAnimation =
                duration != 0L
        }
        if (!hasDetailAnimation) {
            binding.apply {
                practiceIxraToFeedbackDetailViewProgress.makeGone()
                practiceIxraToFeedbackDetailViewFullProgress.makeGone()
            }
        }
        val practiceMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("practiceMetadata", PracticeMetadata::class.java)
        } else {
            intent.getSerializableExtra("practiceMetadata") as? PracticeMetadata
        }
        // A missing extra ends the screen with result code 8619. finish() does not return from
        // onCreate, so the binding and collector setup below still runs.
        if (practiceMetadata == null) {
            setResult(8619)
            finish()
        } else {
            val practiceSwingMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("practiceSwingMetadata", PracticeSwingMetadata::class.java)
            } else {
                intent.getSerializableExtra("practiceSwingMetadata") as? PracticeSwingMetadata
            }
            if (practiceSwingMetadata == null) {
                setResult(8619)
                finish()
            } else {
                metadata = practiceMetadata
                swingMetadata = practiceSwingMetadata
                // Starts initIxraTo only after both metadata fields hold the intent's values, so
                // it always receives the extras and never the defaults.
                rhythmViewModel.viewModelScope.launch { rhythmViewModel.initIxraTo(metadata, swingMetadata) }
            }
        }
        val count = getString(2132018563)
        val round = getString(2132018196)
        // The text is the two string resources joined with no separator.
        binding.rightValue.text = count + round
        binding.scoreView.text = CrashReportHelpers.concat(metadata.dorriRa.goalSwingCount, "/")
        binding.leftIcon.setOnClickListener(ClickHandler(this, 12))
        binding.rightIcon.setOnClickListener(MultiActionClickListener2(17, this, binding))
        binding.divider.setOnClickListener(DispatchClickListener(this, 11))

        binding.bottomDivider.setOnClickListener(MultiClickListener(13, this, binding))
        repeatOnStarted {
            collectIsInitDone()
        }
        repeatOnStarted {
            IxraToMetadataListCollector(this@PracticeIxraToFeedbackActivity).collectIxraToMetadataList()
        }
        repeatOnStarted {
            TotalTempoCollector(this@PracticeIxraToFeedbackActivity).collectTotalTempo()
        }
        repeatOnStarted {
            RepresentProblemTitleCollector(this@PracticeIxraToFeedbackActivity).collectRepresentProblemTitle()
        }
        repeatOnStarted {
            BottomFeedbackCollector(this@PracticeIxraToFeedbackActivity).collectBottomFeedbackCase()
        }
        repeatOnStarted {
            collectFeedbackItemListEventAction(this@PracticeIxraToFeedbackActivity)
        }
        repeatOnStarted {
            ProcessResultCollector(this@PracticeIxraToFeedbackActivity).collectPracticeProcessResult()
        }
        // Keeps the display awake for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Passes the failed-analysis flag, the current and goal swing counts and the analysis result.
     * Before onCreate copies the extras in, these come from the default metadata objects.
     */
    fun submitFeedback() = feedbackFlowViewModel.reportFeedbackOutcome(
        lastAnalyseFailed,
        swingMetadata.currSwingCount,
        metadata.dorriRa.goalSwingCount,
        swingMetadata.practiceAnalysisResult
    )

    /**
     * The start value of both animators, and the value resetProgress puts on every bar.
     */
    fun getMaxProgress() = resources.getInteger(2131427403)

    /** The loading ball over the feedback while its data is read. */
    fun showLoading(show: Boolean) {
        binding.practiceIxraToFeedbackLoading.apply {
            if (show) { makeVisible(); startAnimation() } else { makeGone(); stopAnimation() }
        }
    }

    /**
     * Sets all four bars back to the animators' start value. It does not stop a running animator;
     * cancelAnimations does that separately.
     */
    fun resetProgress() {
        binding.practiceIxraToFeedbackChartViewProgress.progress = getMaxProgress()
        binding.practiceIxraToFeedbackChartViewFullProgress.progress = getMaxProgress()
        binding.practiceIxraToFeedbackDetailViewProgress.progress = getMaxProgress()
        binding.practiceIxraToFeedbackDetailViewFullProgress.progress = getMaxProgress()
    }

    /**
     * Both animators are lazy, so cancelling one that was never used creates it first; for
     * detailAnimator this runs the visibility check at that moment.
     */
    fun cancelAnimations() {
        chartAnimator.cancel()
        detailAnimator.cancel()
    }

    /**
     * true hides the white under-bar and applies the first pair of colours to the label and count;
     * false shows the bar and applies the second pair.
     */
    fun setCountHighlighted(highlight: Boolean) {
        val countText = binding.scoreView
        val titleText = binding.leftLabel
        val underBar = binding.practiceIxraToFeedbackCountWhiteBackground
        if (highlight) {
            underBar.makeGone()
            titleText.setTextColor(getColor(2131099681))
            countText.setTextColor(getColor(2131099688))
        } else {
            underBar.makeVisible()
            titleText.setTextColor(getColor(2131099694))
            countText.setTextColor(getColor(2131099701))
        }
    }

    /**
     * Makes the chart page visible, hides the text-detail page and highlights the count.
     */
    fun showTextDetailPage() {
        binding.practiceRhythmChartPage.makeVisible()
        binding.practiceRhythmTextDetailPage.makeGone()
        setCountHighlighted(true)
    }

    /**
     * The reverse of showTextDetailPage: hides the chart page, shows the text-detail page and
     * removes the count highlight.
     */
    fun showChartPage() {
        binding.practiceRhythmChartPage.makeGone()
        binding.practiceRhythmTextDetailPage.makeVisible()
        setCountHighlighted(false)
    }
}
