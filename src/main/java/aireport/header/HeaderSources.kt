package aireport.header

import app.swing.IxraToMetadata
import app.swing.SwingMetadata
import com.airbnb.lottie.LottieAnimationView
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFERalleRel
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportMetadataViewModel

// The report data and views under the names the header fragment reads them by.

/** The swing the report shows. */
internal val ReportMetadataViewModel.poseSource: SwingMetadata get() = swingMetadata

/** Whether the swing's metadata has been loaded with its engine result ([SwingMetadata.ready] is its favourite flag). */
internal fun SwingMetadata.isReady(): Boolean = ralleRel != null

/** The text of the header's compare row: the loaded swing's score, empty (row hidden) until its result is loaded. */
internal val SwingMetadata.compareText: String
    get() = ralleRel?.let { "%.1f".format(it.getSwingScore()) } ?: ""

internal val GFERalleRel.swingScore: Float get() = getSwingScore()

/** The swing's tempo, shown in the demo subtitle. */
internal val ReportMetadataViewModel.poseList: IxraToMetadata get() = smartBallRecalculatedPoseList

internal fun IxraToMetadata.hasPoses(): Boolean = isPlausible()

/** The tempo ratio on the hundred scale. */
internal val IxraToMetadata.selectedPose: Float get() = rhythm

/** Stops the swing-again animation (its layout is hidden). */
internal fun LottieAnimationView.c() = cancelAnimation()

/** Plays the swing-again animation (its layout is shown). */
internal fun LottieAnimationView.g() = playAnimation()
