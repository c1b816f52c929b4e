/*
 * Wraps a stats binding together with an optional click callback. It supplies the helpers the
 * adapter uses while binding: string lookup through the root view's context, and time formatting
 * into the time_value template with two decimals. Its applyGoal writes one feedback line's text
 * and color from a FeedbackItem.
 */
package ixberio

import app.action.MultiActionCallback
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatsBindingBase
import feedback.FeedbackCategory
import feedback.FeedbackItem
import kr.co.jaltabex.zenlevik.R
import app.text.formatHundredScaleTwoDecimal
import app.text.replaceTokens

class IxbeRioViewHolder(
    val binding: StatsBindingBase,
    val listener: MultiActionCallback?,
) : RecyclerView.ViewHolder(binding.root) {

    fun getStringRes(resId: Int): String {
        return binding.root.context.getString(resId)
    }

    fun formatValue(value: Float): String {
        return getStringRes(R.string.time_value).replaceTokens(
            formatHundredScaleTwoDecimal(value)
        )
    }

    /**
     * When isNone is set, the line shows rhythm_none in the none color. Otherwise the back-swing
     * line fills normal_rhythm with the margin, the downswing line shows normal_tempo, and any
     * other category shows ideal_pause.
     */
    fun applyGoal(textView: TextView, item: FeedbackItem) {
        // 텍스트 설정
        textView.text = if (item.isNone) {
            getStringRes(R.string.rhythm_none)
        } else {
            when (item.category) {
                FeedbackCategory.BACK_SWING_RHYTHM -> {
                    getStringRes(R.string.normal_rhythm).replaceTokens(
                        formatHundredScaleTwoDecimal(item.margin)
                    )
                }

                FeedbackCategory.DOWNSWING_TEMPO -> {
                    getStringRes(R.string.normal_tempo)
                }

                else -> getStringRes(R.string.ideal_pause)
            }
        }
        // 텍스트 색상 설정
        textView.setTextColor(
            textView.context.getColor(
                if (item.isNone) {
                    R.color.stats_text_none
                } else {
                    R.color.stats_text_enable
                }
            )
        )
    }
}
