package quasavex

import kr.co.jaltabex.zenlevik.R

import android.view.View
import app.time.DateFormatter
import app.view2.makeGone
import app.view2.makeVisible
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection

// swing_listの変化を購読する
class CurrentQuasaVexEmitter(private val fragment: QuasaVexFragment) : FlowCollector<List<GFESwingAnalysisResult>?> {
    /**
     * A null list shows the no-result view under an emptied list and returns early. The filter
     * chips are then left as they were.
     */
    override suspend fun emit(value: List<GFESwingAnalysisResult>?) {
        val binding = fragment.binding
        val noResultView = binding.noResultView
        if (value == null) {
            noResultView.findViewById<LottieAnimationView>(R.id.no_result).playAnimation()
            noResultView.visibility = View.VISIBLE
            fragment.adapter.setItems(emptyList())
            return
        }
        noResultView.findViewById<LottieAnimationView>(R.id.no_result).cancelAnimation()
        noResultView.visibility = View.GONE
        // Runs only for a non-null list, after the no-result view is hidden.
        fragment.toggleFilterConsole()
        val filterState = fragment.quasaVexViewModel.filterState
        // Each direction sets its own chip text. NONE hides the chip, and any other value leaves
        // the chip untouched.
        when (filterState.poseDirection) {
            GFEPoseDirection.NONE -> binding.quasaVexFilterOffDirection.makeGone()
            GFEPoseDirection.FRONT -> {
                binding.resultText.setText(fragment.getString(R.string.font_view))
                binding.quasaVexFilterOffDirection.visibility = View.VISIBLE
            }
            GFEPoseDirection.SIDE -> {
                binding.resultText.setText(fragment.getString(R.string.side_view))
                binding.quasaVexFilterOffDirection.visibility = View.VISIBLE
            }
            else -> Unit

        }
        // Same pattern as the direction chip: NONE hides it, DRIVER and IRON set the text, other
        // values change nothing.
        when (filterState.clubType) {
            GFEClubType.NONE -> binding.quasaVexFilterOffClubType.makeGone()
            GFEClubType.DRIVER -> {
                binding.rangeText.setText(fragment.getString(R.string.driver))
                binding.quasaVexFilterOffClubType.visibility = View.VISIBLE
            }
            GFEClubType.IRON -> {
                binding.rangeText.setText(fragment.getString(R.string.iron))
                binding.quasaVexFilterOffClubType.visibility = View.VISIBLE
            }
            else -> Unit
        }
        // The date chip is hidden only when both bounds are 0. If just one bound is set, it shows,
        // and the unset side is formatted from epoch 0.
        if (filterState.startTime == 0L && filterState.endTime == 0L) {
            binding.quasaVexFilterOffDate.makeGone()
        } else {
            val text =
                "${DateFormatter.formatEpochAsDate(filterState.startTime)} - ${DateFormatter.formatEpochAsDate(filterState.endTime)}"
            binding.statusText.text = text
            binding.quasaVexFilterOffDate.makeVisible()
        }
        // The date part needs both bounds to be nonzero. So a range with one bound at 0 shows the
        // chip but does not mark the filter as selected.
        val isSelected = filterState.poseDirection != GFEPoseDirection.NONE
                || filterState.clubType != GFEClubType.NONE
                || filterState.startTime != 0L && filterState.endTime != 0L
        binding.filterLayout.isSelected = isSelected
        binding.filterIcon.isSelected = isSelected
        binding.countText.isSelected = isSelected

        val adapter = fragment.adapter
        // Items are set before the listener is assigned. The listener is reassigned on every
        // non-null emission. A list headed by another swing (the newest first) shows its top, as
        // the list keeps its place on the rows it had and a swing added above them lay out of view.
        val newFirst = value.firstOrNull()?.id != adapter.currentList.firstOrNull()?.id
        adapter.setItems(value) { if (newFirst) binding.quasaVex.scrollToPosition(0) }
        adapter.itemListener = fragment.quasaVexListener
    }
}
