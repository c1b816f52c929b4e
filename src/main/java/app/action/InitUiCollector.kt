/*
 * Sets up the full swing report screen: collect() returns early while isUserGuideVisible is true,
 * otherwise pauses the current player, attaches click, seek bar, layout and touch listeners,
 * styles the dividers and toggles, and sets skeleton and guide line state from hasFullAccess(). It
 * finishes by setting isUserGuideVisible to true, so later calls do nothing until that flag is
 * cleared, and by reporting CONTENT_DONE to the shared view model.
 */
package app.action

import kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.AiReportFullSwingFragment
import app.R
import app.view2.ButtonSizeType
import app.view2.setShadowOutline
import progress.ProgressStep

// Initializes the UI of AiReportFullSwingFragment once.
class InitUiCollector(private val fragment: AiReportFullSwingFragment) {
    fun collect() {
        if (fragment.isUserGuideVisible) return
        fragment.currentPlayer?.pausePlayback()
        // Configure UI; initialize listeners and views.
        with(fragment.binding) {
            // The first and second action buttons share ActionClickListener and differ only in the
            // index passed, 1 versus 2.
            firstActionButton.setOnClickListener(ActionClickListener(fragment, 1))
            stepButton.setOnClickListener(StepClickListener(fragment, 0))
            aiReportFullSwingUserVideoImageView.setOnClickListener(ShotStepClickListener(fragment, 0))
            aiReportFullSwingProVideoImageView.setOnClickListener(ReportClickListener(fragment, 0))
            secondActionButton.setOnClickListener(ActionClickListener(fragment, 2))
            aiReportFullSwingSeekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(fragment, this))
            reportButton.setOnClickListener(ReportClickListener(fragment, 3))
            aiReportFullSwingUserVideoImageView.addOnLayoutChangeListener(LayoutChangeListener2(fragment, 0))
            aiReportFullSwingProVideoImageView.addOnLayoutChangeListener(LayoutChangeListener(fragment, 0))
            divider.apply {
                setDividerThickness(2f)
                setDividerColor(R.color.problem_divider_color)
            }

            paddedDivider.apply {
                setDividerThickness(2f)
                setDividerVerticalPadding(12)
                setDividerColor(R.color.problem_divider_color)
            }
            touchView.apply {
                isEnabled = true
                // The touch listener gets touchView itself through this, since apply makes
                // touchView the receiver.
                setOnTouchListener(TouchListener(0, fragment, this))
            }

            swipeView.apply {
                isEnabled = true
                setOnTouchListener(SwipeTouchListener(0, fragment, swipeView))
            }
            fragment.problemViewModel.initFixedProblemCard()
            // Initialize UI state based on user's full access status.
            if (fragment.hasFullAccess()) {
                // Full access: Toggle skeleton and guide line visibility.
                fragment.toggleSkeleton()
                // With full access, both toggles are switched; without it, only the checked
                // selector backgrounds are set and no toggle method runs.
                fragment.toggleGuideLine()
            } else {
                aiReportFullSwingVideoSkeletonToggle.setBackgroundResource(R.drawable.feature_show_user_checked_selector)
                aiReportFullSwingGuideLineToggle.setBackgroundResource(R.drawable.feature_show_guide_line_checked_selector)
            }
            // Update visibility and appearance of UI elements based on user access.
            fragment.isGuideLineShown = fragment.hasFullAccess()
            // Both flags are assigned after the branch above, so any value the toggle calls left
            // is overwritten by hasFullAccess() before it is applied on the next two lines.
            fragment.isUserSkeletonVisible = fragment.hasFullAccess()
            fragment.setSkeletonVisible(fragment.isUserSkeletonVisible)
            fragment.setGuideLineVisibility(fragment.isGuideLineShown)
            // Apply shadow outline styling to UI elements.
            aiReportFullSwingGuideLineToggle.setShadowOutline(
                R.drawable.background_layout_substrate_1_radius16,
                ButtonSizeType.SMALL_BUTTON,
            )

            aiReportFullSwingVideoSkeletonToggle.setShadowOutline(
                R.drawable.background_layout_substrate_1_radius16,
                ButtonSizeType.SMALL_BUTTON,
            )
            // Setting this flag last means a call that stops partway through is not treated as
            // done.
            fragment.isUserGuideVisible = true
            fragment.isSeekBarTouchEnabled = true
            fragment.applyInitialVisibility()
            // The progress step is reported only after every view and flag above is set.
            fragment.getSharedViewModel().setProgressStep(ProgressStep.CONTENT_DONE)
        }
    }
}
