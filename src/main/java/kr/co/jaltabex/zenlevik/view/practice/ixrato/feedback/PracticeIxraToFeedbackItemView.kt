/*
 * Shows one feedback item as a card: bind fills the title, result comment, time and goal comment
 * from a FeedbackItem. applySize sizes the texts and the icon as fractions of one height. The
 * shared fitText routine either posts a size fitter for single-line text, or fixes the view's
 * height and lets platform auto-size choose the text size.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.StringRes
import app.ui.base.BaseBindingView
import app.databinding.LabelBindingBase
import app.rhythm.feedback.FeedbackItem
import me.TextSizeRefreshListener as TextFitLayoutListener
import me.TextSizeFitter as TextFitRunnable
import app.text.formatHundredScaleTwoDecimal
import app.text.formatTenScaleTwoDecimal
import app.text.replaceTokens
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class PracticeIxraToFeedbackItemView(context: Context, attrs: AttributeSet?) :
    BaseBindingView<LabelBindingBase>(context, attrs) {

    override val layoutResourceId: Int get() = 2131558799

    companion object {
        /**
         * targetSize is in pixels, while minSize and maxSize are auto-size bounds in dip. A view
         * that has not been laid out yet reports a lineCount of 0, so it takes the multi-line
         * branch.
         */
        fun fitText(textView: GFTextView, targetSize: Float, maxSize: Int, minSize: Int) {
            if (textView.lineCount == 1) {
                textView.post(TextFitRunnable(textView, targetSize))
            } else {
                textView.layoutParams.height = targetSize.toInt()
                // Setting the text again, after the new height and before the auto-size call,
                // makes the view lay the same text out once more.
                textView.text = textView.text
                // Auto-size picks a size between minSize and maxSize in 1-dip steps; for example,
                // bounds of 10 and 24 allow 15 sizes.
                textView.setAutoSizeTextTypeUniformWithConfiguration(
                    minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_DIP
                )
                textView.requestLayout()
                textView.invalidate()
                textView.viewTreeObserver.addOnGlobalLayoutListener(TextFitLayoutListener(textView))
            }
        }
    }

    init {
        initBinding()
    }

    private fun setGoalComment(item: FeedbackItem) {
        // A met goal always uses the first string and colour, whatever the kind. An unmet goal
        // always uses the second colour, and its text depends on the kind.
        val (text, colorResourceId) = if (item.isGoalMet) {
            context.getString(2132019666) to 2131100503
        } else {
            when (item.kind) {
                FeedbackItem.Kind.BACKSWING_TEMPO -> {
                    // Only the backswing-tempo case puts a value into its text: tempoValue,
                    // formatted on the ten scale, fills the string's tokens.
                    context.getString(2132019669).replaceTokens(
                        item.tempoValue.formatTenScaleTwoDecimal()
                    ) to 2131100502
                }

                FeedbackItem.Kind.RELEASE_TIME -> {
                    context.getString(2132019667) to 2131100502
                }

                else -> context.getString(2132019668) to 2131100502
            }
        }
        binding.practiceIxraToFeedbackTempoComment.apply {
            setText(text)
            setTextColor(context.getColor(colorResourceId))
        }
    }

    private fun setItemTime(time: Float) {
        // The time is formatted on the hundred scale and placed into the string's tokens.
        binding.practiceIxraToFeedbackTempoItemTime.text =
            binding.root.context.getString(2132020089).replaceTokens(time.formatHundredScaleTwoDecimal())
    }

    private fun setResultComment(@StringRes text: Int) =
        binding.practiceIxraToFeedbackTempoItemResult.setText(text)
    private fun setTitle(@StringRes text: Int) = binding.practiceIxraToFeedbackTempoItemTitle.setText(text)

    /**
     * Fills only the content. Sizes are set separately through applySize, which callers run as a
     * second step.
     */
    fun bind(item: FeedbackItem) {
        setTitle(item.kind.titleResId)
        setResultComment(item.resultCommentRes)
        setItemTime(item.timeValue)
        setGoalComment(item)
    }

    fun applySize(defaultHeight: Float) {
        // Every size is a fraction of defaultHeight. For example, with 300 px the title gets 75,
        // the result 180, and the icon, time and comment each get 45.
        fitText(binding.practiceIxraToFeedbackTempoItemTitle, 0.25f * defaultHeight, 24, 10)
        fitText(binding.practiceIxraToFeedbackTempoItemResult, 0.6f * defaultHeight, 80, 30)
        // The icon's square side also serves as the target height of the time and comment texts,
        // so those three stay the same height.
        val iconSize = 0.15f * defaultHeight
        binding.icon.layoutParams.apply {
            width = iconSize.toInt()
            height = iconSize.toInt()
        }
        binding.icon.requestLayout()
        fitText(binding.practiceIxraToFeedbackTempoItemTime, iconSize, 24, 10)
        fitText(binding.practiceIxraToFeedbackTempoComment, iconSize, 24, 10)
    }

    /** The item's height as the feedback page lays out its three items (a third of the page each). */
    fun setGuidelinePosition(position: Float) = applySize(position)
}
