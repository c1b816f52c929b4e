/*
 * Shows swing tempo feedback as rows of text. On each resume it reads a GFESwingTempo from the
 * fragment arguments and runs a fixed chain of threshold rules over rhythm, backswing time and
 * downswing time. These rules pick a title, body texts and a solution. It then fills the feedback
 * and solution layouts, adding a pause-time row to each. Separately, while the view is started, it
 * collects events from an activity-scoped view model and shows a coach mark balloon for the third
 * or fourth feedback stage. maskingView holds the balloon that is currently shown, from when it is
 * created until it is dismissed.
 */
package app.tempo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.R
import app.ui.base.BaseFragment
import app.databinding.CardBinding2 as TempoFeedbackBinding
import app.text.repeatOnStarted
import app.support2.UiHelper
import app.ui.coachmark.CoachMark
import app.ui.coachmark.CoachMarkBalloonFactory
import app.view2.setTextStyle
import coachmark.ChartKind
import coachmark.TempoStage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESwingTempo
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import report.ixrato.coachmark.ReportIxraToCoachMarkViewModel

class TempoFeedbackFragment: BaseFragment<TempoFeedbackBinding>() {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of the same activity
     * share one instance and its uiEvent stream.
     */
    private val viewModel: ReportIxraToCoachMarkViewModel by activityViewModels()

    override val layoutId: Int get() = R.layout.gf_fragment_tempo_feedback_view2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatOnStarted {
            launch { observeUiEvent() }
        }
    }

    private suspend fun observeUiEvent() {

        // Every emitted event must be a CoachUiEvent, because the unchecked cast throws on any
        // other type. Events other than the third and fourth feedback ones are ignored.
        viewModel.uiEvent.collect {
            val word = it as CoachUiEvent

            when (word) {
                CoachUiEvent.ShowFourthFeedback -> showFourthFeedbackCoachMark()

                CoachUiEvent.ShowThirdFeedback -> showThirdFeedbackCoachMark()

                else -> {}
            }
        }
    }

    /**
     * Does nothing while a balloon is still shown. Otherwise it sends the label's top offset to
     * the view model and wires the stage's navigation listeners. After a 700 ms pause it creates
     * the balloon and anchors it below the solution masking view.
     */
    private suspend fun showFourthFeedbackCoachMark() {
        if (maskingView != null) return
        val stage = TempoStage.FOURTH
        // View.top is the label's pixel offset within its parent, read when the event arrives
        // rather than when the view was created.
        viewModel.setIxraToPosition(ChartKind.FEEDBACK, binding.labelText.top)
        val actions = stage.getConfig()
        actions.prevClickListener = { viewModel.moveBack() }
        actions.nextClickListener = { viewModel.moveNext() }
        actions.skipClickListener = { viewModel.resetTraining() }
        // Clearing the field on dismiss is what lets a later event show another balloon; without
        // it both show methods would return early forever.
        actions.onDismissListener = { maskingView = null }
        // delay suspends cancellably, so if the collecting coroutine is cancelled during the wait,
        // no balloon is created.
        delay(700)
        val coachMark = CoachMarkBalloonFactory.createCoachMark(requireContext(), this, stage, 0f)
        maskingView = coachMark
        coachMark.showAlignBottom(binding.ixraToDescriptionSolutionLayoutMaskingView)
    }

    /**
     * Same sequence as the fourth stage, but it reports feedbackLabelText's offset and anchors
     * below the feedback masking view.
     */
    private suspend fun showThirdFeedbackCoachMark() {
        if (maskingView != null) return
        val stage = TempoStage.THIRD
        viewModel.setIxraToPosition(ChartKind.FEEDBACK, binding.feedbackLabelText.top)
        val actions = stage.getConfig()
        actions.prevClickListener = { viewModel.moveBack() }
        actions.nextClickListener = { viewModel.moveNext() }
        actions.skipClickListener = { viewModel.resetTraining() }
        actions.onDismissListener = { maskingView = null }
        delay(700)
        val coachMark = CoachMarkBalloonFactory.createCoachMark(requireContext(), this, stage, 0f)
        maskingView = coachMark
        coachMark.showAlignBottom(binding.ixraToDescriptionFeedbackLayoutMaskingView)
    }

    /**
     * Non-null from the moment a balloon is created until its dismiss listener runs; both show
     * methods use it as their guard.
     */
    private var maskingView: CoachMark? = null

    override fun onResume() {
        super.onResume()

        // A missing arguments bundle or missing key falls back to a default GFESwingTempo. Below
        // API 33 the untyped lookup uses a safe cast, so a value of another type also ends up as
        // the default.
        val userSwingTempo = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "ARGUMENT_USER_SWING_TEMPO",
                    GFESwingTempo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("ARGUMENT_USER_SWING_TEMPO") as? GFESwingTempo
            }
        } ?: GFESwingTempo()

        // When isInitialized() returns false, both layouts get only the placeholder, and the rule
        // chain and pause rows are skipped.
        if (!userSwingTempo.isInitialized()) {
            binding.ixraToDescriptionFeedbackLayout.apply {
                removeAllViews()
                addView(createPlaceholderText())
            }
            binding.ixraToDescriptionSolutionLayout.apply {
                removeAllViews()
                addView(createPlaceholderText())
            }

            return
        }

        // The rules run in order; a later match overrides the title and solution picked by an earlier one.
        var topRow = -1
        // Body string ids accumulate across every matching rule, unlike topRow and bottomRow,
        // which keep only the last match. A value of -1 means no title or solution was picked.
        val bottomRowText = mutableListOf<Int>()
        var bottomRow = -1

        // Example: rhythm 2.5, backswing 900, downswing 350 matches only this rule. That gives
        // body 본문_타이밍_1, title 제목_타이밍_1 and solution 해결책_타이밍_1.
        if (userSwingTempo.rhythm < 3.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime > 300) {
            bottomRowText.add(if(300 < userSwingTempo.downswingTime && userSwingTempo.downswingTime < 400) R.string.본문_타이밍_1 else R.string.본문_타이밍_2)

            topRow = R.string.제목_타이밍_1
            bottomRow = if(300 < userSwingTempo.downswingTime && userSwingTempo.downswingTime < 400) R.string.해결책_타이밍_1 else R.string.해결책_타이밍_2
        }
        // Covers rhythm outside 3.0 to 4.0. A backswing in (1000, 1100] picks 해결책_타이밍_3, and any
        // longer one picks 해결책_타이밍_4.
        if ((userSwingTempo.rhythm > 4.0f || userSwingTempo.rhythm < 3.0f) && userSwingTempo.backswingTime > 1000 && userSwingTempo.downswingTime > 300) {
            bottomRowText.add(
                when {
                    300 < userSwingTempo.downswingTime && userSwingTempo.downswingTime < 400 -> R.string.본문_타이밍_1
                    else -> R.string.본문_타이밍_2
                }
            )

            topRow = R.string.제목_타이밍_2

            bottomRow =
                when {
                    1000 < userSwingTempo.backswingTime && userSwingTempo.backswingTime <= 1100 -> R.string.해결책_타이밍_3
                    else -> R.string.해결책_타이밍_4
                }
        }
        // The two earlier rules need a downswing above 300, so here bottomRow is still -1. The
        // else branch, rhythm at most 4.0, therefore leaves no solution.
        if (userSwingTempo.backswingTime > 1000 && userSwingTempo.downswingTime <= 250) {
            bottomRowText.add(R.string.본문_타이밍_4)

            when {
                userSwingTempo.rhythm > 4.0f && userSwingTempo.rhythm <= 4.4f -> {
                    topRow = R.string.제목_타이밍_3
                    bottomRow = R.string.해결책_타이밍_5
                }

                userSwingTempo.rhythm > 4.4f -> {
                    topRow = R.string.제목_타이밍_3
                    bottomRow = R.string.해결책_타이밍_6
                }

                else -> {
                    topRow = R.string.제목_타이밍_3
                }
            }
        }
        // Example: rhythm 3.5, backswing 800, downswing 200 adds 본문_타이밍_4 and title 제목_타이밍_4 here.
        // The rule on rhythm 3.0..4.0 further down then replaces them with title 제목_타이밍_8 and
        // solution 해결책_타이밍_7.
        if (userSwingTempo.rhythm < 4.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime <= 250) {
            bottomRowText.add(R.string.본문_타이밍_4)

            when {
                userSwingTempo.rhythm < 2.7f -> {
                    topRow = R.string.제목_타이밍_4
                    bottomRow = R.string.해결책_타이밍_7
                }

                userSwingTempo.rhythm < 3.0f -> {
                    topRow = R.string.제목_타이밍_4
                    bottomRow = R.string.해결책_타이밍_8
                }

                else -> {
                    topRow = R.string.제목_타이밍_4
                }
            }
        }
        // A rhythm of exactly 4.0 fails both this rule and the one above. Only the closed-range
        // rule further down catches it.
        if (userSwingTempo.rhythm > 4.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime <= 250) {
            bottomRowText.add(R.string.본문_타이밍_4)

            topRow = R.string.제목_타이밍_5
            bottomRow =
                when {
                    userSwingTempo.rhythm <= 4.4f -> R.string.해결책_타이밍_5
                    else -> R.string.해결책_타이밍_6
                }
        }
        // No rule in the 251..300 downswing band adds body text. This else branch is always
        // overridden by the 3.0..4.0 band rule further down: for rhythm 3.2, backswing 900,
        // downswing 280, the final result is title 제목_타이밍_10 with solution 해결책_타이밍_11.
        if (userSwingTempo.rhythm < 4.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime in 251..300) {
            when {
                userSwingTempo.rhythm < 2.7f -> {
                    topRow = R.string.제목_타이밍_6
                    bottomRow = R.string.해결책_타이밍_7
                }

                userSwingTempo.rhythm < 3.0f -> {
                    topRow = R.string.제목_타이밍_6
                    bottomRow = R.string.해결책_타이밍_8
                }

                else -> {
                    topRow = R.string.제목_타이밍_6
                }
            }
        }
        // Solution 해결책_타이밍_5 applies up to and including rhythm 4.4, and 해결책_타이밍_6 applies above
        // it.
        if (userSwingTempo.rhythm > 4.0f && userSwingTempo.backswingTime > 1000 && userSwingTempo.downswingTime in 251..300) {
            topRow = R.string.제목_타이밍_7
            bottomRow = when {
                userSwingTempo.rhythm <= 4.4f -> R.string.해결책_타이밍_5
                else -> R.string.해결책_타이밍_6
            }
        }
        if (userSwingTempo.rhythm in 3.0f..4.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime <= 250) {
            topRow = R.string.제목_타이밍_8
            bottomRow = R.string.해결책_타이밍_7
        }
        // The backswing limit here is 900, not 1000. For rhythm 3.5, backswing 950, downswing 350,
        // this rule adds 본문_타이밍_1 and sets title 9 with 해결책_타이밍_4. The last rule then overrides
        // these with title 10 and 해결책_타이밍_11, while the body text stays.
        if (userSwingTempo.rhythm in 3.0f..4.0f && userSwingTempo.backswingTime > 900 && userSwingTempo.downswingTime > 300) {
            bottomRowText.add(
                when {
                    300 < userSwingTempo.downswingTime && userSwingTempo.downswingTime < 400 -> R.string.본문_타이밍_1
                    else -> R.string.본문_타이밍_2
                }
            )
            topRow = R.string.제목_타이밍_9
            bottomRow = when {
                1000 < userSwingTempo.backswingTime && userSwingTempo.backswingTime <= 1100 -> R.string.해결책_타이밍_3
                else -> R.string.해결책_타이밍_4
            }
        }
        if (userSwingTempo.rhythm in 3.0f..4.0f && userSwingTempo.downswingTime in 251..300) {
            topRow = R.string.제목_타이밍_10
            bottomRow = R.string.해결책_타이밍_11
        }
        if (userSwingTempo.rhythm in 3.0f..4.0f && userSwingTempo.backswingTime <= 1000 && userSwingTempo.downswingTime > 300) {
            topRow = R.string.제목_타이밍_10
            bottomRow = R.string.해결책_타이밍_11
        }

        with(binding) {
            ixraToDescriptionFeedbackLayout.apply {
                removeAllViews()
                // The title can be absent. For example, rhythm 2.5, backswing 1200, downswing 280
                // matches no rule, so only the pause row appears.
                if(topRow != -1) {
                    addView(createFeedbackRow(getString(topRow), false))
                }
                bottomRowText.forEach { bottomRow ->
                    addView(
                        createFeedbackRow(getString(bottomRow), true)
                    )
                }
                // Pause under 20 picks 본문_타이밍_5, and 20 to 200 inclusive picks 본문_타이밍_6. Anything
                // above 200 picks 본문_타이밍_7, and negative values fall into the first branch.
                addView(
                    createFeedbackRow(
                        getString(
                            if(userSwingTempo.pauseTime < 20) R.string.본문_타이밍_5
                                        else if(userSwingTempo.pauseTime in 20..200) R.string.본문_타이밍_6
                            else R.string.본문_타이밍_7
                        ),
                        true
                    )
                )
            }

            ixraToDescriptionSolutionLayout.apply {
                removeAllViews()
                // The solution row is skipped when no rule set one. The pause-based solution row
                // that follows always appears, using the same 20 and 200 cut-offs.
                if(bottomRow != -1) {
                    addView(
                        createFeedbackRow(getString(bottomRow), false)
                    )
                }
                addView(
                    createFeedbackRow(
                        getString(
                            if(userSwingTempo.pauseTime < 20) R.string.해결책_타이밍_12
                            else if(userSwingTempo.pauseTime in 20..200) R.string.해결책_타이밍_13
                            else R.string.해결책_타이밍_14
                        ),
                        true
                    )
                )
            }
        }
    }

    /**
     * Inflates with ixraToFeedbackLayout as the parent only to resolve layout params; because
     * attachToRoot is false, the caller adds the row. Rows without a top margin keep the params
     * inflated from XML. Rows with a margin get new match-parent, wrap-content params with a 10 dp
     * top margin.
     */
    private fun createFeedbackRow(string: String, hasTopMargin: Boolean): LinearLayout {
        val layout = layoutInflater.inflate(R.layout.tempo_round_corner_gray_text, binding.ixraToFeedbackLayout, false) as LinearLayout
        layout.findViewById<GFTextView>(R.id.text).text = string

        if(hasTopMargin) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = UiHelper.dpToPx(10f, currentContext)
            layout.layoutParams = layoutParams
        }
        return layout
    }

    /**
     * Builds a wrap-content TextView with an 8 dp top margin and the gray style. It shows
     * 본문_타이밍_19 in place of feedback when the tempo data is not initialized.
     */
    private fun createPlaceholderText(): TextView {
        return TextView(binding.ixraToFeedbackLayout.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = UiHelper.intDpToPx(8, binding.ixraToFeedbackLayout.context)
            }

            setTextStyle(
                R.style.text_main_r12_27escape,
                R.color.gray
            )

            text = getString(R.string.본문_타이밍_19)
        }
    }
}
