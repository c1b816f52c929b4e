/*
 * Listens for the count of remaining problems and switches between two layouts. A count of zero or
 * less shows the info layout with an HTML message and hides the list layout. A positive count does
 * the reverse and writes the count into a templated subtitle.
 */
package app.aireport

import app.text.TextFormats
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.FlowCollector

class TheOthersProblemCountCollector(private val fragment: PostureProblemTitleFragment) {

    suspend fun collect() {
        fragment.problemViewModel.problemIndexFlow.collect(CountCollector(fragment))
    }

    private class CountCollector(private val fragment: PostureProblemTitleFragment) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            val count = value
            val binding = fragment.binding
            val bottomLayout = binding.aiReportTheOthersProblemLayout
            val infoLayout = binding.aiReportPostureProblemAnotherProblemPerfectLayout
            // Zero and negative values are treated alike, as "no other problems".
            if (count <= 0) {
                infoLayout.makeVisible()
                val html = fragment.requireContext().getString(2132017261)
                binding.valueText.text = TextFormats.toHtmlSpanned(html)
                bottomLayout.makeGone()
                // Returning early leaves subtitleText unchanged from any earlier positive count.
                return
            }
            infoLayout.makeGone()
            bottomLayout.makeVisible()
            val template = fragment.getString(2132017938)
            // For example, a count of 3 puts "3" into the template's tokens before the HTML is
            // parsed.
            val formatted = TextFormats.replaceTokens(template, count.toString())
            binding.subtitleText.text = TextFormats.toHtmlSpanned(formatted)
        }
    }
}
