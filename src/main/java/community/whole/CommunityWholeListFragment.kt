/*
 * Shows the public community list in a RecyclerView backed by SydeTroListAdapter, with the list,
 * loading and failure states collected from the activity-scoped CommunityWholeListViewModel.
 * Refresh events from CommunityEventViewModel trigger a new load. Note deletions and item
 * selections are observed against the view lifecycle. CommunityWholeScrollListener reads this
 * fragment's adapter, view model and binding to request more pages near the end of the list.
 * showLoadingState swaps the list for a Lottie animation and back.
 */
package community.whole

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.callbacks.DispatchLambda
import app.callbacks.TaggedDelegate
import app.community.note.SydeTroListAdapter
import app.databinding.ErrorListBinding
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import ixvalia.ActivityResultHandler
import dagger.hilt.android.AndroidEntryPoint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.whole.CollectListCoroutine
import kr.co.jaltabex.zenlevik.view.community.whole.CollectLoadFailedCoroutine
import kr.co.jaltabex.zenlevik.view.community.whole.CollectShowLoadingCoroutine
import kr.co.jaltabex.zenlevik.view.community.whole.CommunityWholeListViewModel
import drasaza.coroutines.ActivityEventLambda

/**
 *  커뮤니티 공개 게시판 프래그먼트
 *
 *
 */
@AndroidEntryPoint
class CommunityWholeListFragment : BaseFragment<ErrorListBinding>() {
    override val layoutId: Int = R.layout.error_list
    /**
     * Activity-scoped, so the list state is shared through the activity and is kept when this
     * fragment's view is recreated.
     */
    val listViewModel: CommunityWholeListViewModel by activityViewModels()
    /**
     * Created once per fragment instance and outlives each view. CommunityWholeScrollListener
     * reads it through this public property.
     */
    val adapter: SydeTroListAdapter = SydeTroListAdapter()
    val eventViewModel: CommunityEventViewModel by activityViewModels()

    // 네비게이션 요청 ActivityResultLauncher
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { ActivityResultHandler(this, 7).onActivityResult(it) }

    /**
     * When the fragment becomes visible again with an empty list, a load is requested. Nothing is
     * requested while the error layout is visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && adapter.currentList.isEmpty()) {
            if (binding.communityWholeErrorLayout.visibility != View.VISIBLE) {
                listViewModel.loadMore()
            }
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 커뮤니티 아이템 클릭 처리
        adapter.listener = TaggedDelegate(this, 17)

        // 리스트 구성
        binding.communityWholeList.apply {
            // The this@ qualifier is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CommunityWholeListFragment.adapter
            // 아이템 애니메이션 제거
            itemAnimator = null
            // The listener holds this fragment and reads its adapter, view model and binding on
            // every scroll event.
            addOnScrollListener(CommunityWholeScrollListener(this@CommunityWholeListFragment))
        }

        // 리스트 노출
        repeatOnStarted(CollectListCoroutine(this, null))

        // 로딩 처리
        repeatOnStarted(CollectShowLoadingCoroutine(this, null))

        // 로딩 실패 처리
        repeatOnStarted(CollectLoadFailedCoroutine(this, null))

        // 리스트 새로고침 이벤트 처리
        repeatOnStarted {
            // Each refresh emission sets isLoading to false before calling loadMore, even if a
            // load is still marked as in progress.
            eventViewModel.wholeNotes.flow.collect {
                listViewModel.isLoading = false
                listViewModel.loadMore()
            }
        }

        // 커뮤니티 리스트 삭제 처리
        eventViewModel.deletedNoteIdLive.observe(viewLifecycleOwner, Observer { DispatchLambda(this, 23).invoke(it) })

        // 디테일 화면 이동
        eventViewModel.selectedItemLive.observe(viewLifecycleOwner, Observer { ActivityEventLambda(this, 15).invoke(it) })
    }

    /** Shows or hides the loading animation (showLoadingState), as the retry button does before reloading. */
    fun setLoading(isShow: Boolean) = showLoadingState(this, isShow)

    override fun onDestroyView() {
        // Detach the fragment-owned adapter so it does not hold on to the destroyed RecyclerView.
        binding.communityWholeList.adapter = null
        super.onDestroyView()
    }

    companion object {

        /**
         * 로딩 애니메이션 명시적 요청시 사용
         *
         * @param fragment 공개 커뮤니티 프래그먼트
         * @param isShow 로딩 노출 유무
         */
        fun showLoadingState(fragment: CommunityWholeListFragment, isShow: Boolean) {
            // The binding is read when this is called, so it must run only while the fragment's
            // view exists.
            val binding = fragment.binding

            val err = binding.communityWholeList
            val prg = binding.communityWholeGolfAnimationLoadingLottieView

            // While loading, the list is hidden and the animation plays. Otherwise the list is
            // shown, and the animation is hidden and cancelled so it does not keep running while
            // gone.
            if (isShow) {
                err.makeGone()
                prg.makeVisible()
                prg.playAnimation()
            } else {
                err.makeVisible()
                prg.makeGone()
                prg.cancelAnimation()
            }
        }
    }

}
