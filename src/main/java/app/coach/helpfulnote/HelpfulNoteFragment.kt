/*
 * Shows the helpful-note list and wires it to two view models: its own
 * CoachHelpfulNoteListViewModel, which loads and edits notes, and the activity-scoped
 * CoachMyNoteEventViewModel, whose LiveData signals reach callbacks through HelpfulNoteObserver.
 * Loads run in the list view model's scope. They start from reloadNotes when the fragment resumes
 * or is shown again, and from the scroll listener near the end of the list. That view model's
 * isRequesting flag is shared with the scroll listener. The binding casts assume the view exists,
 * so these methods must run between onViewCreated and view destruction.
 */
package app.coach.helpfulnote

import app.ui.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.action.MultiActionCallback
import app.callbacks.TaggedDelegate
import app.databinding.FragmentCoachHelpfulNoteListBinding
import app.note.NoteListAdapter
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.CoachHelpfulNoteListViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.collectLoadItemListFailedEvent
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.collectMyNoteList
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.collectShowLoadingEvent
import kr.co.jaltabex.zenlevik.view.coach.my_note.list.helpful.loadCoachHelpfulNoteListCoroutine
import kr.co.jaltabex.zenlevik.view.common.SystemFeatureInfoViewModel
import drasaza.coroutines.ActivityEventLambda
import drasaza.coroutines.MultiCaseCallback

class HelpfulNoteFragment : BaseFragment<FragmentCoachHelpfulNoteListBinding>() {
    val helpfulViewModel by viewModels<CoachHelpfulNoteListViewModel>()
    /**
     * Scoped to the activity, so every list fragment there observes the same refresh, selection,
     * menu, filter and translate signals.
     */
    val myNoteEventViewModel: CoachMyNoteEventViewModel by activityViewModels()
    private val systemFeatureViewModel by activityViewModels<SystemFeatureInfoViewModel>()

    /**
     * Created with the fragment rather than the view, so the adapter outlives a view rebuild and
     * is reattached in onViewCreated.
     */
    val helpfulAdapter = NoteListAdapter()

    override val layoutId: Int = R.layout.recycler_list
    /** The binding while the view exists (read by the list's scroll listener too). */
    val viewBindingHolder get() = _binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        helpfulAdapter.listener = TaggedDelegate(this, 12)

        with(viewBindingHolder as FragmentCoachHelpfulNoteListBinding) {
            coachHelpfulNoteListRecyclerView.let {
                it.adapter = helpfulAdapter
                // A null item animator turns off RecyclerView change animations.
                it.itemAnimator = null
                it.addOnScrollListener(HelpfulNoteScrollListener(this@HelpfulNoteFragment))
            }
        }

        repeatOnStarted { collectMyNoteList() }
        repeatOnStarted { collectShowLoadingEvent() }
        repeatOnStarted { collectLoadItemListFailedEvent() }

        // Each LiveData is observed with the view lifecycle, so its observer is removed when the
        // view is destroyed and added again on the next onViewCreated.
        myNoteEventViewModel.refreshSignalLive.observe(viewLifecycleOwner, HelpfulNoteObserver(
            HelpfulNoteCallback(this, 0)))
        myNoteEventViewModel.noteIdLive.observe(viewLifecycleOwner, HelpfulNoteObserver(
            ActivityEventLambda(this, 11)))
        myNoteEventViewModel.selectedNoteLive.observe(viewLifecycleOwner, HelpfulNoteObserver(
            HelpfulNoteCallback(this, 1)))
        myNoteEventViewModel.moreMenuNoteLive.observe(viewLifecycleOwner, HelpfulNoteObserver(
            MultiCaseCallback(this, 12)))
        myNoteEventViewModel.filterType.observe(viewLifecycleOwner, HelpfulNoteObserver(
            MultiActionCallback(this, 12)))
        myNoteEventViewModel.translateRequestLive.observe(viewLifecycleOwner, HelpfulNoteObserver(
            HelpfulNoteEventHandler(this)))
    }

    override fun onResume() {
        super.onResume()

        // Sends resume through the same reload check as being shown again after a hide, so both
        // paths reload when shouldReload is set.
        onHiddenChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // onHiddenChanged can arrive while no view exists, and the binding cast below would then
        // fail.
        if (view == null) return

        if(!hidden && helpfulViewModel.shouldReload) {
            (viewBindingHolder as FragmentCoachHelpfulNoteListBinding).let { pair ->
                if (pair.coachHelpfulNoteListErrorLayout.visibility == View.VISIBLE)
                    // While the error layout is showing, no automatic reload happens, and the
                    // error screen stays in place.
                    return

                reloadNotes()
            }
        }
    }

    /** Loads the list again from the view model's cursor (also the error template's retry). */
    fun reloadNotes() {
        helpfulViewModel.run {
            // Cleared first because the scroll listener only starts a load while this flag is
            // false.
            isRequesting = false
            viewModelScope.launch { loadCoachHelpfulNoteListCoroutine(this@run) }
        }
    }

    /**
     * Showing the loader hides the list, empty and error views and plays the animation. Hiding it
     * only hides and pauses the loader and does not bring those views back.
     */
    fun showLoading(isVisible: Boolean) {
        (viewBindingHolder as FragmentCoachHelpfulNoteListBinding).coachHelpfulNoteListLoadingLottieView.run {
            if (isVisible) {
                (viewBindingHolder as FragmentCoachHelpfulNoteListBinding).let {
                    it.coachHelpfulNoteListRecyclerView.makeGone()
                    it.coachHelpfulNoteListEmptyLayout.makeGone()
                    it.coachHelpfulNoteListErrorLayout.makeGone()

                    makeVisible()
                    playAnimation()
                }
            } else {
                makeGone()
                pauseAnimation()
            }
        }
    }

    /**
     * Adapts a (Any?) -> Any? callback to a LiveData Observer, passing each new value straight
     * through.
     */
    class HelpfulNoteObserver(private val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = callback

        override fun onChanged(t: Any?) {
            callback(t)
        }

        /**
         * Equality and hash follow the wrapped callback, so any Observer that is also a
         * FunctionAdapter with the same delegate counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }

    }
}
