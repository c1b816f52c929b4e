/*
 * Hosts a paged note list built on ListErrorBinding. The RecyclerView gets NoteListAdapter and a
 * NoteListScrollListener, which asks the fragment-scoped list view model for more pages near the
 * end. Flows from that view model are collected from the view, and LiveData from the
 * activity-scoped event view model is routed to small handler objects that refresh, update or
 * translate items. On resume, or when unhidden, an empty list with no visible error triggers
 * initNoteList, which resets paging and reloads.
 */
package zenlevik.coach.usernote

import app.ui.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks.DispatchLambda
import app.text.repeatOnStarted
import app.databinding.ListErrorBinding
import app.delegate.TrackerEventHandler
import drasaza.coroutines.ActivityEventLambda
import drasaza.coroutines.MultiCaseCallback
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.CoachUserWriteNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.collectLoadItemListFailedEvent
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.collectMyNoteList
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.user_write.collectShowLoadingEvent
import app.note.NoteListAdapter
import app.view2.makeGone
import app.view2.makeVisible

/** 공통 Fragment를 확장한 Fragment 클래스를 정의한다. */
class CoachUserWriteNoteListFragment : BaseFragment<ListErrorBinding>() {

    /**
     * Shared with NoteListScrollListener, which reads its itemCount and currentList to decide when
     * to page.
     */
    val adapter = NoteListAdapter()

    val noteListViewModel: CoachUserWriteNoteListViewModel by viewModels()
    /**
     * Scoped to the activity, so events posted by other screens of the same activity reach this
     * fragment.
     */
    val eventViewModel: CoachMyNoteEventViewModel by activityViewModels()

    override val layoutId: Int get() = 2131558552

    // 로딩 표시 여부에 따라 목록/빈 화면/에러 화면을 숨기고 로딩 애니메이션을 처리한다.
    fun showLoading(visible: Boolean) {
        val bindingLocal = binding
        val animationViewLocal = bindingLocal.coachUserWriteNoteListLoadingLottieView
        if (visible) {
            bindingLocal.coachUserWriteNoteListRecyclerView.makeGone()
            bindingLocal.coachUserWriteNoteListEmptyLayout.makeGone()
            bindingLocal.coachUserWriteNoteListErrorLayout.makeGone()
            animationViewLocal.makeVisible()
            animationViewLocal.playAnimation()
        } else {
            // Hiding the loader only stops the animation. The list, empty and error views stay
            // gone until other code shows them again.
            animationViewLocal.makeGone()
            animationViewLocal.pauseAnimation()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // onResume calls this too, and the binding must not be touched before the view exists.
        if (view == null) {
            return
        }

        // Reloads only when the fragment becomes visible with an empty list and the error layout
        // is not showing (as NoteListScrollListener, which asks for no page while it shows).
        if (hidden.not() && noteListViewModel.isListEmpty) {
            // True when the error layout is not visible, so the next line returns while an error
            // is shown.
            val isErrorVisibility = binding.coachUserWriteNoteListErrorLayout.visibility != View.VISIBLE
            if (isErrorVisibility.not()) return

            // Cleared first because initNoteList returns without loading while loadInProgress is
            // true.
            noteListViewModel.loadInProgress = false
            initNoteList(noteListViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the same empty-list reload check as becoming visible.
        onHiddenChanged(false)
    }

    /**
     * 클릭 리스너, 스크롤 처리 및 이벤트 수신 등 기타 화면 구성요소를 연결한다.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.hidden = true
        adapter.listener = TrackerEventHandler(this, 17)

        binding.coachUserWriteNoteListRecyclerView.let { listView ->
            listView.adapter = adapter
            // Item animations are off, so in-place item updates redraw without animating.
            listView.itemAnimator = null
            listView.addOnScrollListener(NoteListScrollListener(this))
        }

        // 이벤트 수집
        repeatOnStarted { collectMyNoteList() }
        repeatOnStarted { collectShowLoadingEvent() }
        repeatOnStarted { collectLoadItemListFailedEvent() }

        // 이벤트 ViewModel 수신
        eventViewModel.apply {
            // Handler type 0 treats the value as a refresh signal and clears the list.
            refreshSignalLive.observe(viewLifecycleOwner) { NoteListEventHandler(0, this@CoachUserWriteNoteListFragment)(it) }
            noteIdLive.observe(viewLifecycleOwner) { DispatchLambda(this@CoachUserWriteNoteListFragment, 17)(it) }
            // Type 1 treats the value as a changed note and replaces it in place without
            // scrolling.
            selectedNoteLive.observe(viewLifecycleOwner) { NoteListEventHandler(1, this@CoachUserWriteNoteListFragment)(it) }
            moreMenuNoteLive.observe(viewLifecycleOwner) { ActivityEventLambda(this@CoachUserWriteNoteListFragment, 12)(it) }
            filterType.observe(viewLifecycleOwner) { MultiCaseCallback(this@CoachUserWriteNoteListFragment, 16)(it) }
            // Translation requests are acted on only when their filter type is MY_NOTE.
            translateRequestLive.observe(viewLifecycleOwner, MyNoteEventHandler(this@CoachUserWriteNoteListFragment))
        }
    }
}
