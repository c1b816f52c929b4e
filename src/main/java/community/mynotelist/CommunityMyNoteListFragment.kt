/*
 * Shows the user's own community notes in a paged RecyclerView, with a loading animation, an empty
 * layout and an error layout in one binding. Two view models drive it. One is a note list model
 * scoped to this fragment. The other is an event model scoped to the activity and shared with
 * other screens. onViewCreated wires the adapter and a scroll listener that asks for the next
 * page. It also starts three collectors that run while started, and forwards deletions, edits and
 * report results from the event model into the note model.
 */
package community.mynotelist

import app.ui.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sydetro.SydeTroListLoadingItem
import app.databinding.ListErrorBindingBase
import app.delegate.DelegateHolder
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.CommunityMyNoteListViewModel
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.LoadItemListFailedCollector
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.MyListCollector
import kr.co.jaltabex.zenlevik.view.community.my_note.my_list.ShowLoadingCollector
import app.text.repeatOnStarted
import app.community.note.SydeTroListAdapter
import app.view2.makeGone
import app.view2.makeVisible
import app.usersetting.ResultDispatcher

class CommunityMyNoteListFragment : BaseFragment<ListErrorBindingBase>() {

    /**
     * The owner from ownerLazy supplies the store, and its factory and extras when it provides
     * them; otherwise this fragment's factory and empty extras are used. The producer lambdas only
     * run when noteViewModel is first read, so referring to ownerLazy, which is declared below and
     * initialised later during construction, does not hit an uninitialised field.
     */
    private val noteViewModelLazy = createViewModelLazy(
        viewModelClass = CommunityMyNoteListViewModel::class,
        storeProducer = { ownerLazy.value.viewModelStore },
        factoryProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }

    private val ownerProducer: () -> ViewModelStoreOwner = {
        this
    }

    /**
     * Scoped to the host activity's store, so every fragment in that activity reads the same
     * CommunityEventViewModel; requireActivity throws if it is first read before the fragment is
     * attached.
     */
    private val eventViewModelLazy = createViewModelLazy(
        viewModelClass = CommunityEventViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Registered as a field initialiser because launchers must be registered before the fragment
     * reaches STARTED; each result goes to resultDispatcher.
     */
    val intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        resultDispatcher(it)
    }

    private fun resultDispatcher(result: ActivityResult) {
        ResultDispatcher(this, 28).onActivityResult(result)
    }

    val eventViewModel: CommunityEventViewModel
        get() = eventViewModelLazy.value

    val noteViewModel: CommunityMyNoteListViewModel
        get() = noteViewModelLazy.value

    override val layoutId = R.layout.list_error_layout

    /**
     * Showing hides the list and the empty layout. Hiding only stops and hides the animation and
     * leaves those layouts as they are.
     */
    fun showLoading(isShowLoading: Boolean) {
        binding.run {
            val loadingView = communityMyNoteGolfAnimationLoadingLottieView
            if (isShowLoading) {
                communityMyNoteList.makeGone()
                communityMyNoteEmptyLayout.makeGone()
                loadingView.makeVisible()
                loadingView.playAnimation()
            } else {
                loadingView.makeGone()
                loadingView.cancelAnimation()
            }
        }
    }

    val noteAdapter = SydeTroListAdapter()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches when the fragment is shown again with an empty list, unless the error layout
        // is showing, so an error stays on screen instead of being replaced by a new request.
        if (!hidden && noteAdapter.currentList.isEmpty()) {
            val isVisible = binding.communityMyNoteErrorLayout.visibility == View.VISIBLE
            if (isVisible.not()) {
                noteViewModel.refreshNoteList()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noteAdapter.listener = DelegateHolder(this)

        binding.communityMyNoteList.run {
            adapter = noteAdapter
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    val isContainLoadingItem = noteAdapter.currentList.any { it.item is SydeTroListLoadingItem }
                    val isLoadingFlag = noteViewModel.isLoading
                    val isError = binding.communityMyNoteErrorLayout.visibility == View.VISIBLE

                    // Loads the next page when the last visible row is within five of the end, no
                    // load is in flight, the list still holds a loading item and no error is
                    // shown. For example, with 20 items a last visible position of 15 or more
                    // triggers it, and 14 does not.
                    val isLoadBottomList = lastVisiblePosition >= noteAdapter.itemCount - 5 && isLoadingFlag.not() && isContainLoadingItem && isError.not()

                    if (isLoadBottomList) {
                        noteViewModel.loadCommunityMyNoteList()
                    }
                }
            })
        }

        repeatOnStarted(MyListCollector(this))
        repeatOnStarted(ShowLoadingCollector(this))
        repeatOnStarted(LoadItemListFailedCollector(this))

        repeatOnStarted {
            eventViewModel.reportResult.flow.collect {
                // Clears isLoading, which the scroll listener also checks, before asking for a
                // fresh list.
                noteViewModel.isLoading = false
                noteViewModel.refreshNoteList()
            }
        }

        // Observed with viewLifecycleOwner, so both observers stop with the view and attach again
        // when the view is recreated.
        eventViewModel.deletedNoteIdLive.observe(viewLifecycleOwner) { noteId ->
            noteViewModel.removeNote(noteId)
        }

        eventViewModel.selectedItemLive.observe(viewLifecycleOwner) { item ->
            noteViewModel.updateNote(item)
        }
    }
}
