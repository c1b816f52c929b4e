/*
 * Shows the swing result list for a practice report and keeps its selection in step with an
 * activity-scoped selection state. Result lists from the report view model go through
 * IxraToMetadataListCollector into the adapter. A row click writes its position into the shared
 * state, and each new state value is turned back into a click on the matching visible row. When
 * the fragment is shown, a one-shot layout listener re-applies the stored selection.
 */
package ixrato.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.club.sheet.ClubTypeSheetViewModel
import app.databinding.RecyclerBindingBase2
import app.swing.report.TopSpacingDecoration as BaseViewBindingFragment
import app.text.repeatOnStarted
import app.ui.base.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel

class PracticeIxraToReportResultListFragment : BaseFragment<RecyclerBindingBase2>() {
    override val layoutId: Int = R.layout.recycler_binding_base
    /**
     * Set by ScrollToSelectedOnLayoutListener after its single run, so later show events add no
     * more layout listeners.
     */
    internal var hasScrolledToSelected = false

    internal val ixraToViewModelProvider by activityViewModels<ClubTypeSheetViewModel>()

    internal val practiceReportViewModelProvider by activityViewModels<PracticeIxraToReportViewModel>()

    internal val adapter = IxraToResultAdapter(IxraToResultAdapter.DIFF_CALLBACK)


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden && !hasScrolledToSelected) {
            // The click is delayed until the next layout pass, because rows have no view holder to
            // click before they are laid out.
            val observer = binding!!.recyclerView.viewTreeObserver
            observer.addOnGlobalLayoutListener(
                ScrollToSelectedOnLayoutListener(this, observer)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.apply {
            // With no item animator, notifyItemChanged re-binds rows in place without a change
            // animation.
            itemAnimator = null
            addItemDecoration(BaseViewBindingFragment())
            layoutManager = LinearLayoutManager(requireContext())
            // Clicks are written into the shared selection state, which the collector below then
            // turns back into a row click.
            this@PracticeIxraToReportResultListFragment.adapter.onItemClickListener = { index ->
                ixraToViewModelProvider.mutableState.value = index
            }
            adapter = this@PracticeIxraToReportResultListFragment.adapter
        }

        repeatOnStarted {
            // Clicks the row for each new index; rows that are not laid out have no view holder
            // and are skipped, and an index that is already selected is ignored by the adapter.
            ixraToViewModelProvider.stateFlow.collectLatest { index ->
                binding!!.recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.performClick()
            }
        }

        repeatOnStarted {
            // Each emitted list replaces the adapter's contents through the collector.
            practiceReportViewModelProvider.resultFlow.collect(IxraToMetadataListCollector(this@PracticeIxraToReportResultListFragment))
        }
    }
}
