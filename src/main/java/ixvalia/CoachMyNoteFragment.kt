/*
 * Hosts three note-list child fragments in one container and switches between them with a
 * three-tab category bar, so that one list is shown and the other two are hidden. onViewCreated
 * creates the children or restores them, adds them if needed, wires the tab clicks and then
 * selects the first tab. onSaveInstanceState stores each child under its own key, so a recreated
 * view can get the same instances back. The view models are scoped to the activity and shared with
 * the event collectors, which run while the fragment is started.
 */
package ixvalia

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.coach.setPelleTecMainVisible
import app.ui.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import app.coach.CoachEventViewModel
import app.databinding.ScrollStatsBinding
import app.coach.helpfulnote.HelpfulNoteFragment
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.view.coach.my_note.CoachMyNoteEventViewModel
import kr.co.jaltabex.zenlevik.view.coach.my_note.NoteDetailEventCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.NoteMoreButtonEventCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.NoteWriteEventCollector
import kr.co.jaltabex.zenlevik.view.coach.my_note.RefreshNoteListCollector
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import app.coach.tab.TabScrollRunnable
import notecategory.CoachMyNoteCategory
import coach.realization.notelist.RealizationNoteListFragment
import app.text.repeatOnStarted
import zenlevik.coach.usernote.CoachUserWriteNoteListFragment
import app.view2.setDebouncedClickListener

class CoachMyNoteFragment : BaseFragment<ScrollStatsBinding>() {
    /**
     * These are assigned only in onViewCreated, so showCategory must not run before that.
     * onSaveInstanceState checks isInitialized because saving can happen before the view exists.
     */
    private lateinit var userWriteNoteListFragment: CoachUserWriteNoteListFragment
    private lateinit var userRealizationNoteListFragment: RealizationNoteListFragment
    private lateinit var userHelpfulNoteListFragment: HelpfulNoteFragment

    val coachViewModel by activityViewModels<CoachEventViewModel>()
    val coachMyNoteEventViewModel by activityViewModels<CoachMyNoteEventViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * This is not written to the saved bundle. After recreation, the programmatic click in
     * onViewCreated sets it back to MY_NOTE.
     */
    private var selectedCategory = CoachMyNoteCategory.MY_NOTE

    /**
     * registerForActivityResult has to run before the fragment is created, which is why it is a
     * property initializer. Each result goes to a new ActivityResultHandler built with this
     * fragment and 0.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    /** The note lists' shared view model, and the category shown, as the result handler reads them. */
    val viewModel get() = coachMyNoteEventViewModel
    val filterType get() = selectedCategory

    override val layoutId: Int get() {
        return R.layout.scroll_stats
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs in the coach view model's scope, not the fragment's, and passes the opposite
        // of hidden. For example, hidden=true sends false.
        coachViewModel.viewModelScope.launch { coachViewModel.setPelleTecMainVisible(!hidden) }

        // The fragment manager calls onHiddenChanged only when show or hide changes the state, so
        // an initial add does not count as an enter here.
        if (!hidden) {
            FirebaseAnalyticsAccessor.reportCoachMyNoteEnter()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each child is saved only if it was assigned, so a save before onViewCreated writes none
        // of the three keys.
        if (::userWriteNoteListFragment.isInitialized) {
            childFragmentManager.putFragment(outState, USER_WRITE_NOTE_LIST_KEY, userWriteNoteListFragment)
        }

        if (::userRealizationNoteListFragment.isInitialized) {
            childFragmentManager.putFragment(outState, REALIZATION_NOTE_LIST_KEY, userRealizationNoteListFragment)
        }

        if (::userHelpfulNoteListFragment.isInitialized) {
            childFragmentManager.putFragment(outState, HELPFUL_NOTE_LIST_KEY, userHelpfulNoteListFragment)
        }

        // The children are stored first and the superclass is called after that.
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            userWriteNoteListFragment = CoachUserWriteNoteListFragment()
            userRealizationNoteListFragment = RealizationNoteListFragment()
            userHelpfulNoteListFragment = HelpfulNoteFragment()
        } else {
            // If the key is missing or the fragment has another type, a fresh instance is used.
            // The check below then adds it, because it is not yet added.
            userWriteNoteListFragment = (childFragmentManager.getFragment(savedInstanceState, USER_WRITE_NOTE_LIST_KEY) as? CoachUserWriteNoteListFragment) ?: CoachUserWriteNoteListFragment()
            userRealizationNoteListFragment = (childFragmentManager.getFragment(savedInstanceState, REALIZATION_NOTE_LIST_KEY) as? RealizationNoteListFragment) ?: RealizationNoteListFragment()
            userHelpfulNoteListFragment = (childFragmentManager.getFragment(savedInstanceState, HELPFUL_NOTE_LIST_KEY) as? HelpfulNoteFragment) ?: HelpfulNoteFragment()
        }

        // On first creation none of the children is added, so all three go in. On a restore where
        // all three come back already attached, this is skipped so that nothing is added twice.
        if (userWriteNoteListFragment.isAdded.not() ||
            userRealizationNoteListFragment.isAdded.not() ||
            userHelpfulNoteListFragment.isAdded.not()
        ) {
            // All three children share the same container in one transaction. Which one is visible
            // is decided afterwards by the showCategory transaction, which is committed after this
            // one.
            childFragmentManager.commit {
                add(R.id.fragmentContainer, userWriteNoteListFragment)
                add(R.id.fragmentContainer, userRealizationNoteListFragment)
                add(R.id.fragmentContainer, userHelpfulNoteListFragment)
            }
        }

        binding.run {
            // Each tab first switches the visible list and then scrolls the bar to the tapped tab.
            coachMyNoteCategoryMyNote.setDebouncedClickListener {
                showCategory(CoachMyNoteCategory.MY_NOTE)
                scrollCategoryIntoView(coachMyNoteCategoryMyNote)
            }

            coachMyNoteCategoryRealization.setDebouncedClickListener {
                showCategory(CoachMyNoteCategory.REALIZATION)
                scrollCategoryIntoView(coachMyNoteCategoryRealization)
            }

            coachMyNoteCategoryHelpful.setDebouncedClickListener {
                showCategory(CoachMyNoteCategory.HELPFUL)
                scrollCategoryIntoView(coachMyNoteCategoryHelpful)
            }

            // This goes through the MY_NOTE listener in the same way as a user tap. The first list
            // is therefore selected every time the view is created, including after a restore.
            coachMyNoteCategoryMyNote.performClick()
        }

        // Each collector gets this fragment and runs inside a repeatOnStarted block.
        repeatOnStarted { NoteWriteEventCollector(this@CoachMyNoteFragment).invoke() }
        repeatOnStarted { NoteDetailEventCollector(this@CoachMyNoteFragment).invoke() }
        repeatOnStarted { NoteMoreButtonEventCollector(this@CoachMyNoteFragment).invoke() }
        // The coach view model's snackbar messages (showToast) are shown by the coach tab, CoachFragment.
        repeatOnStarted { RefreshNoteListCollector(this@CoachMyNoteFragment).invoke() }
    }

    /**
     * Exactly one tab ends up with isSelected set. For example, REALIZATION selects only the
     * realization tab, shows that list, and hides the write and helpful lists, all in one
     * transaction.
     */
    fun showCategory(category: CoachMyNoteCategory): Unit = binding.run {
        selectedCategory = category
        coachMyNoteCategoryMyNote.isSelected = category == CoachMyNoteCategory.MY_NOTE
        coachMyNoteCategoryRealization.isSelected = category == CoachMyNoteCategory.REALIZATION
        coachMyNoteCategoryHelpful.isSelected = category == CoachMyNoteCategory.HELPFUL

        with(childFragmentManager.beginTransaction()) {
            when (category) {
                CoachMyNoteCategory.MY_NOTE -> {
                    show(userWriteNoteListFragment)
                    hide(userRealizationNoteListFragment)
                    hide(userHelpfulNoteListFragment)
                }

                CoachMyNoteCategory.REALIZATION -> {
                    show(userRealizationNoteListFragment)
                    hide(userWriteNoteListFragment)
                    hide(userHelpfulNoteListFragment)
                }

                CoachMyNoteCategory.HELPFUL -> {
                    show(userHelpfulNoteListFragment)
                    hide(userWriteNoteListFragment)
                    hide(userRealizationNoteListFragment)
                }
            }
            // commit schedules the transaction to run later. The show and hide calls are therefore
            // not applied when this method returns.
            commit()
        }
    }

    /**
     * v.left is read right away, when the runnable is built. Only the scroll itself is posted, so
     * it runs on a later pass of the scroll view's message queue.
     */
    fun scrollCategoryIntoView(v: View) {
        binding.scrollView.run {
            post(
                // Kind 0 scrolls the category bar so the tab starts at its left edge.
                TabScrollRunnable(v.left, 0, this),
            )
        }
    }

    companion object {
        /**
         * The same constants are used for putFragment and getFragment. A child is found again only
         * if its key is the same at save time and at restore time.
         */
        private const val USER_WRITE_NOTE_LIST_KEY = "CoachUserWriteNoteListFragment"
        private const val REALIZATION_NOTE_LIST_KEY = "CoachRealizationNoteListFragment"
        private const val HELPFUL_NOTE_LIST_KEY = "CoachHelpfulNoteListFragment"
    }
}
