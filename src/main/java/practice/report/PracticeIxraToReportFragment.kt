/*
 * Shows a practice rhythm and tempo summary: it reads a serialized summary item from the fragment
 * arguments, writes its scores and averages into the bound text views, and attaches click handlers
 * to three dividers. When no item is found the text views are left unchanged. A missing value in a
 * templated label falls back to the common empty-value string.
 */
package practice.report

import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.click.DispatchClickListener
import coachmark.CoachMark
import app.databinding.SummaryBaseBinding
import app.text.formatHundredScaleOneDecimal
import app.text.formatTenScaleOneDecimal
import app.text.formatTenScaleTwoDecimal
import app.text.TextFormats
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.domain.entity.practice.ixrato.PracticeIxraToReportSummaryItem
import zenlevik.ui.listener.DispatchingClickListener
import score.mapPracticeScoreToColor

class PracticeIxraToReportFragment : BaseFragment<SummaryBaseBinding>() {

    override val layoutId: Int = R.layout.summary_base
    var coachMark: CoachMark? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, which yields null on a type mismatch.
        val item = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "PracticeIxraToReportSummaryItem",
                    PracticeIxraToReportSummaryItem::class.java
                )
            } else {
                it.getSerializable("PracticeIxraToReportSummaryItem") as? PracticeIxraToReportSummaryItem
            }
        }

        item?.let {
            binding.run {
                footerText.run {
                    val practiceScoreStr = it.practiceScore?.formatHundredScaleOneDecimal()
                    text = practiceScoreStr
                    // The practice score also picks the footer colour resource, and
                    // mapPracticeScoreToColor receives the possibly-null score unchanged.
                    val scoreColor = mapPracticeScoreToColor(it.practiceScore)
                    setTextColor(requireContext().getColor(scoreColor))
                }
                captionText.text = it.consistencyScore?.formatHundredScaleOneDecimal()
                headerText.text = it.accuracyScore?.formatHundredScaleOneDecimal()
                // Each label fills the desc7 or desc6 template via TextFormats.replaceTokens. Goal
                // rhythm uses the hundred-scale formatter and average rhythm the ten-scale one.
                footerLabel.text = TextFormats.replaceTokens(
                    getString(R.string.practice_rhythm_tempo_report_score_desc7), it.goalRhythm?.formatHundredScaleOneDecimal() ?: getString(R.string.common_empty_value)
                )
                labelText.text = TextFormats.replaceTokens(
                    getString(R.string.practice_rhythm_tempo_report_score_desc7), it.averageRhythm?.formatTenScaleOneDecimal() ?: getString(R.string.common_empty_value)
                )
                // Average tempo is divided by 1000 before formatting, so 1500 becomes 1.5 before
                // two-decimal formatting.
                valueText.text = TextFormats.replaceTokens(
                    getString(R.string.practice_rhythm_tempo_report_score_desc6),
                    it.averageTempoSec?.div(1000f)?.formatTenScaleTwoDecimal() ?: getString(R.string.common_empty_value)
                )
            }
        }

        // Listeners are set whether or not an item was found. divider1 gets ClickHandler with
        // checkList 0, which takes the bottom-sheet branch.
        binding.run {
            divider5.setOnClickListener(
                DispatchingClickListener(this@PracticeIxraToReportFragment, 17)
            )
            divider1.setOnClickListener(
                ClickHandler(this@PracticeIxraToReportFragment, 0)
            )
            divider6.setOnClickListener(DispatchClickListener(
                this@PracticeIxraToReportFragment,
                28
            ))
        }
    }
}
