/*
 * Shows the realization note list: a RecyclerView fed by NoteListAdapter, a Lottie loading view,
 * and empty and error layouts. The list's own view model holds the items and paging state. An
 * activity-scoped event view model carries refresh, selection, menu, filter and translate events,
 * which are observed for the view's lifetime. A full reload goes through loadNoteListCoroutine on
 * resume and whenever the fragment is shown again, and later pages come from
 * RealizationNoteScrollListener. Collectors for list, loading and failure events are started
 * through repeatOnStarted in onViewCreated.
 */
package coach.realization.notelist

import app.ui.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.action.MultiActionCallback
import app.delegate2.AnalyticsConfig
import app.callbacks.DispatchLambda
import app.category.CoachMyNoteCategory
import app.sydetro.SydeTroListInfoItem
import app.databinding.LottieListBinding
import app.note.NoteListAdapter
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.ClearListLambda
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CoachRealizationNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CollectLoadItemListFailedEventLambda
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CollectMyNoteListLambda
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.realization.CollectShowLoadingEventLambda
import drasaza.coroutines.MultiCaseCallback

class RealizationNoteListFragment : BaseFragment<LottieListBinding>() {
    override val layoutId = R.layout.fragment_coach_realization_note_list
    val realizationViewModel: CoachRealizationNoteListViewModel by viewModels()
    /**
     * Scoped to the activity, so events posted by other screens under the same activity reach this
     * list.
     */
    val eventViewModel: CoachMyNoteEventViewModel by activityViewModels()
    /**
     * Created with the fragment rather than its view, so it outlives view recreation, and
     * onViewCreated attaches it to each new RecyclerView.
     */
    val adapter = NoteListAdapter()

    /** The list's view model, under the name the shared note callbacks read it by. */
    val viewModel get() = realizationViewModel

    /**
     * While loading, hides the list, empty and error layouts and plays the animation. Otherwise it
     * only stops and hides the animation, leaving the other views for callers to restore.
     */
    fun setLoading(isLoading: Boolean) {
        val binding = binding
        val lottieView = binding.coachRealizationNoteListLoadingLottieView
        if (isLoading) {
            binding.coachRealizationNoteListRecyclerView.makeGone()
            binding.coachRealizationNoteListEmptyLayout.makeGone()
            binding.coachRealizationNoteListErrorLayout.makeGone()
            lottieView.makeVisible()
            lottieView.playAnimation()
        } else {
            lottieView.makeGone()
            lottieView.cancelAnimation()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Also reached from onResume and fragment transactions, so it must return when no view
        // exists, before binding is read below.
        if (view == null) return
        // Reload the list when the fragment becomes visible again
        if (!hidden && realizationViewModel.canLoadMore) {
            // A visible error layout suppresses the automatic reload so the error stays on screen.
            if (binding.coachRealizationNoteListErrorLayout.visibility != View.VISIBLE) {
                realizationViewModel.run {
                    // Reset first because loadNoteListCoroutine returns at once while isLoading is
                    // true, and a leftover true flag would turn the reload into a no-op.
                    isLoading = false
                    viewModelScope.launch {
                        loadNoteListCoroutine(this@run)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reuses the shown-again path so that returning to the screen runs the same reload checks.
        onHiddenChanged(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.hidden = true
        adapter.listener = AnalyticsConfig(this)
        binding.coachRealizationNoteListRecyclerView.run {
            this.adapter = this@RealizationNoteListFragment.adapter
            itemAnimator = null
            addOnScrollListener(RealizationNoteScrollListener(this@RealizationNoteListFragment))
        }
        repeatOnStarted { CollectMyNoteListLambda(this@RealizationNoteListFragment).invoke() }
        repeatOnStarted { CollectShowLoadingEventLambda(this@RealizationNoteListFragment).invoke() }
        repeatOnStarted { CollectLoadItemListFailedEventLambda(this@RealizationNoteListFragment).invoke() }
        // Each refresh signal clears the list through ClearListLambda in the view model's scope,
        // not the view's.
        eventViewModel.refreshSignalLive.observe(viewLifecycleOwner, ObserverWrapper {
            realizationViewModel.run { viewModelScope.launch { ClearListLambda(this@run).invoke() } }
        })
        eventViewModel.noteIdLive.observe(viewLifecycleOwner, ObserverWrapper(MultiCaseCallback(this, 13)))
        eventViewModel.selectedNoteLive.observe(viewLifecycleOwner, ObserverWrapper {
            if (it != null) {
                // The cast throws if a selected note is not a SydeTroListInfoItem.
                realizationViewModel.appendNoteItem(it as SydeTroListInfoItem, false)
            }
        })
        eventViewModel.moreMenuNoteLive.observe(viewLifecycleOwner, ObserverWrapper(MultiActionCallback(this, 13)))
        eventViewModel.filterType.observe(viewLifecycleOwner, ObserverWrapper(DispatchLambda(this, 16)))
        eventViewModel.translateRequestLive.observe(viewLifecycleOwner, ObserverWrapper {
            // Translate events for other note categories are ignored; only REALIZATION events are
            // handled by this list.
            val event = it as CoachMyNoteEventViewModel.CoachMyNoteEvent.TranslateNoteItem?
            if (event != null && event.filterType == CoachMyNoteCategory.REALIZATION) {
                realizationViewModel.run {
                    viewModelScope.launch {
                        translateNoteContent(this@run, event.noteId)
                    }
                }
            }
        })
    }

    /**
     * Adapts a plain function to LiveData's Observer so the callback objects and lambdas above can
     * be passed directly; any return value is dropped.
     */
    private class ObserverWrapper(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}
