/*
 * Hosts a pager of per-swing report pages and shares three activity-scoped view models. One
 * collector moves the pager to the index held by the sheet view model. RhythmPageChangeListener
 * writes the selected page back into that same state, so selection flows both ways through one
 * value. The other collector builds a new adapter for each non-empty detail list, sets goal
 * rhythm, handedness and listener, and then attaches it to the pager.
 */
package ixberio

import app.action.MultiActionCallback
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseFragment
import app.databinding.PagerBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEHandedId
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail.PracticeIxraToReportDetailViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main.PracticeIxraToReportViewModel
import app.club.sheet.ClubTypeSheetViewModel
import app.text.repeatOnStarted

class PracticeIxraToReportDetailFragment : BaseFragment<PagerBinding>() {

    override val layoutId: Int = R.layout.pager
    private val detailViewModel: PracticeIxraToReportDetailViewModel by activityViewModels()
    /**
     * This is not private because RhythmPageChangeListener writes the selected page into its
     * state.
     */
    val indexViewModel: ClubTypeSheetViewModel by activityViewModels()
    val mainViewModel: PracticeIxraToReportViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 인덱스 업데이트 감지
        repeatOnStarted {
            indexViewModel.stateFlow.collect { index ->
                // pager 이동 처리
                binding!!.pager.currentItem = index
            }
        }
        repeatOnStarted {
            // Paging 기본 설정
            detailViewModel.state.collect { result ->
                if (result.isEmpty()) return@collect

                IxbeRioAdapter(IxbeRioAdapter.DIFF_CALLBACK).apply {
                    handedId = GFEHandedId.NONE
                    goalRhythm = mainViewModel.reportInformation.goalRhythm
                    // 왼손잡이 처리
                    handedId = mainViewModel.handedId
                    submitList(result)
                    // Holders are only created once the adapter is attached below, so they receive
                    // this listener even though it is set after submitList.
                    listener = MultiActionCallback(this@PracticeIxraToReportDetailFragment, 21)
                }.also { adapter ->
                    binding!!.pager.adapter = adapter
                    binding!!.pager.registerOnPageChangeCallback(RhythmPageChangeListener(this@PracticeIxraToReportDetailFragment))
                    // ViewPager2's first child is its internal RecyclerView, and turning off its
                    // overscroll removes the edge glow.
                    binding!!.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }
}
