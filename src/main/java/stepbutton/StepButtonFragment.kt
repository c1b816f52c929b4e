/*
 * Shows eight swing-step buttons, giving each a shadow outline and a click listener that reports
 * its step to a view model shared with the host activity. Clicks reach selectStep, which pushes
 * the step into two flows; the fragment collects both and marks the matching button selected. Four
 * listener classes cover the eight buttons, each used with variant 0 for an earlier step and 1 for
 * a later one.
 */
package stepbutton

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.ui.base.BaseFragment
import app.databinding.AbstractGridStatBinding
import app.text.repeatOnStarted
import app.view2.ButtonSizeType
import app.view2.setShadowOutline
import kotlinx.coroutines.flow.Flow
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId

class StepButtonFragment : BaseFragment<AbstractGridStatBinding>() {
    override val layoutId: Int = R.layout.abstract_grid_stat
    /**
     * Scoped to the activity's store, so this fragment and anything else in that activity asking
     * for this class get one instance and see the same selection.
     */
    val viewModel by ViewModelLazy(
        StepButtonViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 그림자 등 시각
        binding.addressStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)
        binding.takeBackStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)

        binding.backSwingStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)
        binding.topStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)

        binding.downSwingStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)
        binding.impactStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)

        binding.followThroughStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)
        binding.finishStepButton.setShadowOutline(R.drawable.shadow_soft_medium, ButtonSizeType.SELECT_BUTTON)

        // 클릭 리스너
        binding.addressStepButton.setOnClickListener(AddressDownSwingClickListener(this, 0))
        // Variant 0 makes this listener send TAKE_AWAY, which is the id the selection check below
        // ties to takeBackStepButton.
        binding.takeBackStepButton.setOnClickListener(TakeAwayImpactClickListener(this, 0))
        binding.backSwingStepButton.setOnClickListener(BackSwingFollowThroughClickListener(this, 0))
        binding.topStepButton.setOnClickListener(TopFinishClickListener(this, 0))

        binding.downSwingStepButton.setOnClickListener(AddressDownSwingClickListener(this, 1))
        binding.impactStepButton.setOnClickListener(TakeAwayImpactClickListener(this, 1))
        binding.followThroughStepButton.setOnClickListener(BackSwingFollowThroughClickListener(this, 1))
        binding.finishStepButton.setOnClickListener(TopFinishClickListener(this, 1))

        // 이벤트 + 상태 모두 collect
        updateSelectedStep(viewModel.stepEventFlow)
        // Both flows receive each selection, so one click usually runs the update twice with the
        // same id, which is harmless because the result depends only on id. The state flow yields
        // ADDRESS at once, while the event flow yields nothing until the first selection.
        updateSelectedStep(viewModel.stepStates)
    }

    companion object {
        private fun StepButtonFragment.updateSelectedStep(flow: Flow<GFEStepId>) {
            repeatOnStarted {
                // Each id marks its own button selected and clears the other seven; an id matching
                // none of these clears all eight.
                flow.collect { id ->
                    binding.addressStepButton.isSelected = id == GFEStepId.ADDRESS
                    binding.takeBackStepButton.isSelected = id == GFEStepId.TAKE_AWAY
                    binding.backSwingStepButton.isSelected = id == GFEStepId.BACK_SWING
                    binding.topStepButton.isSelected = id == GFEStepId.TOP
                    binding.downSwingStepButton.isSelected = id == GFEStepId.DOWN_SWING
                    binding.impactStepButton.isSelected = id == GFEStepId.IMPACT
                    binding.followThroughStepButton.isSelected = id == GFEStepId.FOLLOW_THROUGH
                    binding.finishStepButton.isSelected = id == GFEStepId.FINISH
                }
            }
        }
    }
}
