/*
 * Listens for the currently selected posture problem and redraws the title panel each time the
 * problem type changes. Null items are skipped, as are items whose type is already stored on the
 * fragment. For a new type it toggles the main-problem title and sets the localized,
 * handedness-adjusted label. It then maps severity to the footer background and tag level, and
 * shows either the graph with a numeric score or fallback text, depending on swing metadata. Last,
 * it dismisses any open coach-mark overlay.
 */
package app.aireport

import android.view.View
import app.locale.LocaleHelper
import problem.PostureProblemInfo
import problem.ProblemType
import app.score.ScoreLevel
import app.text.HandedDirectionText
import app.text.TextFormats
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType

class SelectProblemItemCollector(private val fragment: PostureProblemTitleFragment) {

    /**
     * Suspends while the flow is collected, passing every emission to one ItemCollector bound to
     * the same fragment.
     */
    suspend fun collect() {
        fragment.problemViewModel.problemItemFlow.collect(ItemCollector(fragment))
    }

    private class ItemCollector(private val fragment: PostureProblemTitleFragment) :
        FlowCollector<GFESolleVelItem?> {

        override suspend fun emit(value: GFESolleVelItem?) {
            value ?: return
            if (value.type == fragment.problemType) return
            // The type is stored before any view work, so later emissions of the same type stop at
            // the check above.
            fragment.problemType = value.type
            val binding = fragment.binding
            // The main-problem title and its icon show only when this item is the swing's
            // representative problem.
            val isSelectedType = value.type == fragment.problemViewModel.mainProblemType
            binding.aiReportPostureMainProblemTitle.visibility = if (isSelectedType) View.VISIBLE else View.GONE
            binding.aiReportPostureMainProblemTitleIcon.visibility = if (isSelectedType) View.VISIBLE else View.GONE
            // For INVALID items no label is looked up, so unitText keeps whatever it showed
            // before.
            if (value.type != GFESolleVelType.INVALID) {
                val labelResId =
                    PostureProblemInfo.from(ProblemType.fromValue(value.type.swigValue))
                        .stringResId
                // The string comes from a locale-applied context, so it follows the app's locale
                // rather than the system one.
                val localeContext = LocaleHelper.applyLocale(fragment.requireContext())
                binding.unitText.text = HandedDirectionText.getHandedDirectionLabel(
                    localeContext.resources.getString(labelResId),
                    fragment.metadataViewModel.swingMetadata.handedId,
                )
            }
            val normalizedScore = value.normalizedScore
            val severity = value.severity
            // Only NOT_BAD gets the first background; every other severity shares the second.
            binding.footerLayout.setBackgroundResource(if (severity == GFESolleVelSeverity.NOT_BAD) 2131232063 else 2131232064)
            // BEST maps to GOOD and WRONG to BAD; any other severity, including NOT_BAD, becomes
            // OKAY.
            binding.tagView.setScoreLevel(
                when (severity) {
                    GFESolleVelSeverity.BEST -> ScoreLevel.GOOD
                    GFESolleVelSeverity.WRONG -> ScoreLevel.BAD
                    else -> ScoreLevel.OKAY
                },
            )
            val metadataViewModel = fragment.metadataViewModel
            val isReady = metadataViewModel.isReady
            val usesAdvancedEngine = metadataViewModel.useGfeV2
            // Example: isReady true and useGfeV2 false with no sample swing gives false, so the
            // fallback text is shown. A sample swing enables the graph whatever the other two
            // flags are.
            val enableGraph =
                (isReady && usesAdvancedEngine) ||
                    metadataViewModel.hasSampleSwingId()
            binding.scoreGraph.setIsEnableGraph(enableGraph)
            val labelText = binding.labelText
            if (enableGraph) {
                binding.scoreGraph.problemScore = normalizedScore
                // Shown with two decimals and colored by the severity's own text color.
                labelText.text = TextFormats.formatTwoDecimalPlain(normalizedScore)
                labelText.setTextColor(fragment.requireContext().getColor(severity.textColor))
            } else {
                labelText.setText(2132020062)
                labelText.setTextColor(fragment.requireContext().getColor(2131099710))
            }
            // The overlay is dismissed after every item that gets past the type check.
            val overlay = fragment.coachMarkOverlay
            if (overlay != null) {
                overlay.dismiss()
            }
        }
    }
}
