/*
 * Draws the user's and a pro swing tempo on a chart and shows the second coach mark step of a
 * tutorial whose state lives in an activity-scoped view model. onResume reads both tempos from the
 * arguments and passes them to the chart view. onViewCreated collects the chart state and shows a
 * balloon when the step is the chart's SECOND stage. The coachMark field stops a second balloon
 * from opening while one is shown, and it is cleared when that balloon is dismissed.
 */
package dalvovio

import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import coachmark.ChartKind
import coachmark.TempoStage
import app.ui.coachmark.CoachMarkBalloonFactory
import coachmarkview.CoachMark
import app.databinding.AbstractDalvoVioBinding
import java.io.Serializable
import kotlinx.coroutines.delay
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import app.text.repeatOnStarted

internal class DalvoVioFragment : BaseFragment<AbstractDalvoVioBinding>() {

    override val layoutId: Int = R.layout.abstract_rhythm_tempo_chart
    val viewModel: ReportIxraToCoachMarkViewModel by activityViewModels()
    private var coachMark: CoachMark? = null

    override fun onResume() {
        super.onResume()

        val userTempo =
            arguments?.getSerializableCompat<GFESwingTempo>(ARGUMENT_USER_SWING_TEMPO)
        // A missing or mistyped user tempo argument falls back to a default-constructed
        // GFESwingTempo, so the chart always receives a value.
        binding.chartView.setUserSwingTempo(userTempo ?: GFESwingTempo())

        val proTempo = arguments?.getSerializableCompat<GFESwingTempo>(ARGUMENT_PRO_SWING_TEMPO)
            ?: GFESwingTempo()
        // The pro tempo reaches the chart only when isInitialized() reports true, including for
        // the default used when the argument is absent.
        if (proTempo.isInitialized()) {
            binding.chartView.setProSwingTempo(proTempo)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared on each new view, so a reference left from an earlier view cannot block the
        // guard in showSecondCoachMark.
        coachMark = null
        binding.rightLayout.setOnClickListener { viewModel.moveNext() }

        repeatOnStarted {
            viewModel.chartState.flow.collect { state ->
                val step = state.reportCoachMarkPosture
                when {
                    // States for other kinds are ignored, and within the chart kind only the
                    // SECOND stage shows a balloon.
                    step.kind != ChartKind.CHART -> return@collect

                    step == TempoStage.SECOND -> showSecondCoachMark()
                }
            }
        }
    }

    private suspend fun showSecondCoachMark() {
        // Repeated SECOND emissions do nothing while a balloon is held.
        if (coachMark != null) return

        val currentStep = TempoStage.SECOND

        // Reports the current top of leftLayout for the chart kind to the view model before the
        // balloon is built.
        viewModel.setIxraToPosition(
            kind = ChartKind.CHART,
            pos = binding.leftLayout.top
        )

        // The listeners are set on the stage's config, and the factory receives that stage below.
        // On dismiss, the field is cleared so a later SECOND state can show the balloon again.
        with(currentStep.getConfig()) {
            prevClickListener = { viewModel.moveBack() }
            nextClickListener = { viewModel.moveNext() }
            skipClickListener = { viewModel.resetTraining() }
            onDismissListener = {
                coachMark = null
                viewModel.resetAndMove()
            }
        }

        // Waits 700 ms before creating and showing the balloon.
        delay(700L)

        with(CoachMarkBalloonFactory.createCoachMark(requireContext(), this, currentStep, 0f)) {
            // Stored before show(), so the guard and the dismiss listener both see this instance.
            coachMark = this
            show(binding.ixraToCharViewMaskingView)
        }
    }

    companion object {
        /**
         * Argument keys for the two serialized tempos read in onResume.
         */
        private const val ARGUMENT_PRO_SWING_TEMPO = "ARGUMENT_PRO_SWING_TEMPO"
        private const val ARGUMENT_USER_SWING_TEMPO = "ARGUMENT_USER_SWING_TEMPO"
    }
}

// Uses the typed lookup on Android 13+ and a checked cast on older versions.
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // The safe cast returns null when the stored value is not a T, the same result as an
        // absent key.
        getSerializable(key) as? T
    }
