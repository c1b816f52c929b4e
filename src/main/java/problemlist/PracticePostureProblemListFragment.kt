/*
 * Shows the practice themes that match the current pose direction and step, with a step-button
 * child fragment placed above the list. Both view models come from activityViewModels, so they are
 * scoped to the host activity and shared with any other fragment there that asks for the same
 * types. Each step emitted by the step view model is passed to StepIdCollector, which stores the
 * step and reloads the list. Tapping an item emits a click event carrying the chosen theme into
 * the problem list view model's event channel.
 */
package problemlist

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.databinding.RecyclerBindingBase
import app.practice.problem.PracticeTheme
import app.support2.UiHelper.Companion.dpToPixels
import app.text.repeatOnStarted
import app.ui.helpers.ProblemComparator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import problemlist.adapter.ProblemListAdapter
import stepbutton.StepButtonFragment
import stepbutton.StepButtonViewModel

class PracticePostureProblemListFragment : BaseFragment<RecyclerBindingBase>() {
    override val layoutId = R.layout.recycler_base

    private val problemListViewModelLazy = activityViewModels<PracticePostureProblemListViewModel>()
    val stepViewModelLazy = activityViewModels<StepButtonViewModel>()

    private val adapter = ProblemListAdapter(ProblemListAdapter.DIFF_CALLBACK).apply {
        onItemClick = ProblemListAdapter.DefaultItemClick
    }

    /**
     * Only read inside loadProblems, so changing it has no effect until the next load.
     */
    var poseDirection = GFEPoseDirection.FRONT

    override fun onResume() {
        binding.root.requestLayout()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // allowStateLoss lets the commit go through even after state has been saved; a new
        // StepButtonFragment is added into top_layout each time the view is created.
        childFragmentManager.commit(allowStateLoss = true) {
            add(R.id.top_layout, StepButtonFragment())
        }

        binding.recyclerList.adapter = adapter
        // Item change animations are turned off for lists resubmitted on every step change.
        binding.recyclerList.itemAnimator = null
        binding.recyclerList.addItemDecoration(ProblemListItemDecoration())
        loadProblems()

        // Step events reach the list only while this collection runs, through StepIdCollector.
        repeatOnStarted {
            stepViewModelLazy.value.stepEventFlow.collect(StepIdCollector(this@PracticePostureProblemListFragment))
        }
    }

    fun loadProblems(stepId: GFEStepId? = null) {
        // A null argument falls back to the step view model's currentStep.
        val stepId = stepId ?: stepViewModelLazy.value.currentStep
        val problems = PracticeTheme.values().filter {
            it.direction == poseDirection
        }.filter {
            it.problem.stepId == stepId
        }.toMutableList().sortedWith(ProblemComparator(3))

        adapter.submitList(problems)
        // The handler captures this call's problems list, so a position indexes the list submitted
        // here; each reload replaces the handler along with the list.
        adapter.onItemClick = { position ->
            val viewModel = problemListViewModelLazy.value
            val target = problems[position]
            viewModel.viewModelScope.launch {
                viewModel.eventChannel.emit(PracticePostureProblemListViewModel.ViewEvent.ClickProblemContent(target))
            }
        }

        // Top and bottom padding of the empty text is 60dp when problems were found and 100dp when
        // the list is empty.
        binding.emptyText.setPadding(
            0,
            when {
                problems.isNotEmpty() -> dpToPixels(60f, requireContext())
                else -> {
                    dpToPixels(100f, requireContext())
                }
            }.toInt(),
            0,
            when {
                problems.isNotEmpty() -> dpToPixels(60f, requireContext())
                else -> {
                    dpToPixels(100f, requireContext())
                }
            }.toInt()
        )

        // Each reload returns the list to its first item.
        binding.recyclerList.scrollToPosition(0)
    }

    private class StepIdCollector(
        private val fragment: PracticePostureProblemListFragment
    ) : FlowCollector<GFEStepId> {
        override suspend fun emit(value: GFEStepId) {
            // Records the emitted step in stepState first, then reloads with the value passed
            // explicitly.
            fragment.stepViewModelLazy.value.stepState.value = value
            fragment.loadProblems(value)
        }
    }
}
