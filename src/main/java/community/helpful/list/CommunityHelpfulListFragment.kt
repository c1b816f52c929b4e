/*
 * Shows the helpful community notes in a RecyclerView, paging more in as the user scrolls, and
 * keeps the list in step with the rest of the community screens. Row actions reach noteListener,
 * which either opens an activity through activityLauncher or calls one of two view models.
 * helpfulViewModel owns this list and lives with the fragment. eventViewModel is shared with the
 * activity and carries deletions, edits, write requests and selected items between screens.
 * Results from the opened activities come back through activityLauncher and turn into a deletion
 * or a full reload.
 */
package community.helpful.list

import kr.co.jaltabex.zenlevik.R
import app.ui.base.BaseFragment as ViewBindingFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.sydetro.SydeTroListInfoItem
import app.sydetro.SydeTroListLoadingItem
import app.community.note.SydeTroListAdapter
import app.community.note.SydeTroListener
import app.dialog.DialogButton
import app.dialog.DialogFactory
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import app.databinding.RecyclerErrorBinding
import app.support2.CommonUtils
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.CommunityHelpfulListViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.LoadItemListFailedCollector
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.MyListCollector
import kr.co.jaltabex.zenlevik.view.community.my_note.helpful.ShowLoadingCollector

/** The log tag the other community screens log under. */
private const val TAG_DEBUG = "TAG_DEBUG"

class CommunityHelpfulListFragment: ViewBindingFragment<RecyclerErrorBinding>() {
    /**
     * The binding must expose the list, empty layout, error layout and loading animation that the
     * code below reaches through it.
     */
    override val layoutId: Int get() = R.layout.recycler_error

    /**
     * helpfulViewModel is scoped to this fragment, while eventViewModel is the activity's, so
     * other fragments of the same activity share its events.
     */
    val helpfulViewModel: CommunityHelpfulListViewModel by viewModels()
    val eventViewModel: CommunityEventViewModel by activityViewModels()

    val noteAdapter = SydeTroListAdapter()

    /**
     * A note deleted on the detail screen leaves every list; a changed one reloads this list.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityContract()) { activityResult ->
        when (activityResult.resultCode) {
            // Registration happens in a property initializer, which AndroidX requires to be done
            // before the fragment is created. Code 8631 passes the note id from the result; a
            // missing extra or null data gives -1L.
            8631 -> eventViewModel.deleteNote(activityResult.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L)
            // Code 8632 rebuilds the whole list through initCommunityHelpfulNoteList instead of
            // patching one row.
            8632 -> helpfulViewModel.initCommunityHelpfulNoteList()
        }
    }

    /** What the list's rows ask for: open, change, report or delete a note, or log in. */
    private val noteListener = object : SydeTroListener {
        /** A tap on the row opens the note, as the coach's note rows do. */
        override fun onItemRemoved(id: Long) {
            // The detail screen's result returns through activityLauncher, so its 8631 and 8632
            // codes apply here.
            activityLauncher.launch(Intent(requireContext(), SydeTroDetailActivity::class.java).putExtra("intent_param_community_note_id", id))
        }

        override fun updateNoteState(oldItem: SydeTroListInfoItem, newItem: SydeTroListInfoItem) {
            // Row edits go to the shared event model, not to this list's view model.
            eventViewModel.updateNote(oldItem, newItem)
        }

        override fun onReportRequested(item: SydeTroListInfoItem) {
            // The flags tell the more-button screen whose note it is and whether it can be
            // translated. EXTRA_IS_TRANSLATED is true only while currentStatus is 1, which
            // translateNoteCoroutine sets when the translation is shown.
            activityLauncher.launch(
                Intent(requireContext(), SydeTroMoreButtonActivity::class.java)
                    .putExtra("intent_param_community_note_id", item.id)
                    .putExtra("EXTRA_IS_MY_NOTE", item.isMyNoteItem)
                    .putExtra("EXTRA_IS_NEED_TRANSLATE", item.isNeedTranslate)
                    .putExtra("EXTRA_IS_TRANSLATED", item.translateInfo.currentStatus == 1)
            )
        }

        /** The footer's translate button switches the note between its translation and the original. */
        override fun onItemSelected(id: Long) {
            // Launching in viewModelScope lets the translation finish even if the view is
            // destroyed during the request.
            helpfulViewModel.viewModelScope.launch { helpfulViewModel.translateNoteCoroutine(id) }
        }

        override fun onLoginRequired() {
            // Login is handled by the shared event model, not by this list.
            eventViewModel.viewModelScope.launch { eventViewModel.toLogin() }
        }
    }

    /**
     * Showing the loader hides the list and the empty layout. Hiding it only stops and hides the
     * animation, leaving the list and empty layout as they are.
     */
    fun showLoading(show: Boolean) {
        with (binding) {
            val animationView = this.communityHelpfulGolfAnimationLoadingLottieView

            if (show) {
                communityHelpfulList.makeGone()
                communityHelpfulEmptyLayout.makeGone()
                animationView.makeVisible()
                animationView.playAnimation()
            } else {
                animationView.makeGone()
                animationView.cancelAnimation()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // On being shown again, the list reloads only when it is empty and no error is
            // displayed, so an error stays visible instead of retrying on each switch.
            if (noteAdapter.currentList.isEmpty() &&
                binding.communityHelpfulErrorLayout.visibility != View.VISIBLE) {
                helpfulViewModel.initCommunityHelpfulNoteList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noteAdapter.listener = noteListener

        with (binding.communityHelpfulList) {
            adapter = noteAdapter
            // With no item animator, rows replaced by insertItem redraw in place without an
            // animation.
            itemAnimator = null
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast needs a LinearLayoutManager on this RecyclerView; any other layout
                    // manager throws ClassCastException on the first scroll.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                    val isLoadingItem = noteAdapter.currentList.any { noteItem ->
                        noteItem.item is SydeTroListLoadingItem
                    }
                    // All four conditions must hold: no page in flight, the last visible row
                    // within 5 of the end, no error shown, and a loading row present in the list.
                    // With 20 items, a last visible position of 15 meets 15 >= 20 - 5 and triggers
                    // loadNoteList.
                    if (!helpfulViewModel.isLoadingMore &&
                        lastVisiblePosition >= (noteAdapter.itemCount - 5) &&
                        binding.communityHelpfulErrorLayout.visibility != View.VISIBLE &&
                        isLoadingItem) {

                        helpfulViewModel.loadNoteList()
                    }
                }
            })
        }

        // lifecycle event trigger
        repeatOnStarted { MyListCollector() }

        // Note : 로딩 처리를 수행함
        repeatOnStarted { ShowLoadingCollector() }

        // Note : 항목 읽기가 실패한 경우 처리를 수행함
        repeatOnStarted { LoadItemListFailedCollector() }

        // Note : 목록 갱신 이벤트가 오면 목록을 다시 읽음
        repeatOnStarted {
            eventViewModel.writeRequest.flow.collect {
                // The flag is cleared first because initCommunityHelpfulNoteList returns without
                // reloading while isLoadingMore is true.
                helpfulViewModel.isLoadingMore = false

                helpfulViewModel.initCommunityHelpfulNoteList()
            }
        }

        // A deletion made on any screen that posts to the shared model also removes the note from
        // this list.
        eventViewModel.deletedNoteIdLive.observe(viewLifecycleOwner) { id ->
            helpfulViewModel.viewModelScope.launch { helpfulViewModel.deleteNote(id) }
        }

        // Selected items from the shared model pass through onActivityResult, which forwards only
        // SydeTroListInfoItem values.
        eventViewModel.selectedItemLive.observe(viewLifecycleOwner) { onActivityResult(it) }
    }

    private fun onCommunityEvent(any: Any) {
        when (any) {
            is CommunityEvent.DeleteLogDialogEvent -> {
                showDeleteNoteLogDialog(any.id)
            }

            is CommunityEvent.TranslateNoteEvent -> {
                helpfulViewModel.viewModelScope.launch {
                    helpfulViewModel.translateNoteCoroutine(any.id)
                }
            }

            else -> {
                // nop
            }
        }
    }

    private fun showDeleteNoteLogDialog(id: Long) {
        // Note : 노트 항목을 삭제 처리함
        // The cancel button only closes the dialog.
        DialogFactory.showSimpleDialog(
            R.string.community_statement_writing_delete,
            DialogButton(R.string.id_delete) {
                // 삭제 선택시 동작
                CommonUtils.logMessage(TAG_DEBUG, "deleteNotification $id")
                helpfulViewModel.viewModelScope.launch { helpfulViewModel.deleteNote(id) }
            },
            childFragmentManager,
            "showDeleteNoteLogDialog"
        )
    }

    private fun onActivityResult(any: Any) {
        when(any) {
            // PROFILE_DONE and any other value are ignored. Only a SydeTroListInfoItem reaches
            // setActionItem.
            CommunityEventViewModel.PROFILE_DONE -> {
                // nop
            }

            is SydeTroListInfoItem -> {
                // Note : 프로필 상세 페이지 데이터를 설정함
                helpfulViewModel.setActionItem(any)
            }

            else -> {
                // nop
            }
        }
    }
}
