/*
 * Collects the rhythm view model's progress flow and writes each value into the footer as total
 * tempo text. Each emission loads the total_tempo_format string, formats the value with the
 * hundred-scale two-decimal formatter, and puts the result in place of the string's tokens.
 */
package me

import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import app.text.formatHundredScaleTwoDecimal
import app.text.replaceTokens
import kr.co.jaltabex.zenlevik.view.practice.ixrato.feedback.PracticeIxraToFeedbackActivity

class TotalTempoCollector(private val activity: PracticeIxraToFeedbackActivity) {
    suspend fun collectTotalTempo() {
        activity.rhythmViewModel.progress.collect(TotalTempoEmitter(activity))
    }

    class TotalTempoEmitter(private val activity: PracticeIxraToFeedbackActivity) :
        FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            val binding = activity.binding
            val replacedTotalTempo = activity.getString(R.string.total_tempo_format)
            val formattedTempo = formatHundredScaleTwoDecimal(value)
            binding.footerView.text = replacedTotalTempo.replaceTokens(formattedTempo)
        }
    }
}
