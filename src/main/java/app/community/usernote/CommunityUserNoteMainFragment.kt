/*
 * Hosts two child list fragments in one container and switches between them with two tab views,
 * showing one list and hiding the other. onViewCreated reuses any children the child fragment
 * manager already holds and adds any that are missing. It then clicks the my-note tab so that tab
 * starts selected. While started, each value from the activity-scoped memoListRequest flow
 * triggers reportNote for the tab selected at that moment.
 */
package app.community.usernote

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.AbstractSeparatedTextBinding
import app.text.repeatOnStarted
import community.helpful.list.CommunityHelpfulListFragment
import app.ui.base.BaseFragment as ViewBindingFragment
import community.mynotelist.CommunityMyNoteListFragment
import dagger.hilt.android.AndroidEntryPoint
import emoji.NoteListTab
import emoji.NoteListTabType
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel

@AndroidEntryPoint
class CommunityUserNoteMainFragment : ViewBindingFragment<AbstractSeparatedTextBinding>() {

    override val layoutId: Int = R.layout.abstract_separated_text

    private lateinit var myNoteListFragment: CommunityMyNoteListFragment

    private lateinit var helpfulListFragment: CommunityHelpfulListFragment

    private val communityEventViewModel by activityViewModels<CommunityEventViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looking up existing children first avoids adding duplicate instances when the view is
        // recreated and the child fragment manager has restored them.
        helpfulListFragment = childFragmentManager.fragments.filterIsInstance<CommunityHelpfulListFragment>().firstOrNull() ?: CommunityHelpfulListFragment()
        myNoteListFragment= childFragmentManager.fragments.filterIsInstance<CommunityMyNoteListFragment>().firstOrNull() ?: CommunityMyNoteListFragment()

        childFragmentManager.beginTransaction().apply {
            if (!helpfulListFragment.isAdded) add(R.id.fragment, helpfulListFragment)
            // Each fragment is added only if it is not already attached. Until showTab runs, they overlap in
            // the same container.
            if (!myNoteListFragment.isAdded) add(R.id.fragment, myNoteListFragment)
            commit()
        }

        binding.apply {
            myNoteTab.apply {
                setOnClickListener {
                    showTab(NoteListTabType.MY_NOTE)
                }
            }
            helpfulTab.apply {
                setOnClickListener {
                    showTab(NoteListTabType.HELPFUL)
                }
            }
            // performClick runs the listener, so showTab(MY_NOTE) selects that tab and hides the
            // helpful list each time the view is created.
            myNoteTab.performClick()
        }

        repeatOnStarted {
            communityEventViewModel.memoListRequest.flow.collect(NoteTypeCollector(this@CommunityUserNoteMainFragment))
        }
    }

    /**
     * The tab selection lives in the views' isSelected flags, which NoteTypeCollector reads later.
     * Both flags must therefore change here together with the fragment visibility.
     */
    fun showTab(tab: NoteListTabType) {
        //탭 변경
        binding.myNoteTab.isSelected = tab == NoteListTabType.MY_NOTE
        binding.helpfulTab.isSelected = tab == NoteListTabType.HELPFUL


        //리스트 변경
        if (tab == NoteListTabType.MY_NOTE) {
            childFragmentManager.beginTransaction().apply {
                show(myNoteListFragment)
                hide(helpfulListFragment)
                commit()
            }
        } else {
            childFragmentManager.beginTransaction().apply {
                show(helpfulListFragment)
                hide(myNoteListFragment)
                commit()
            }
        }
    }

    private class NoteTypeCollector<T>(
        private val fragment: CommunityUserNoteMainFragment,
    ): FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The emitted value is ignored and only the selection at emission time matters. The
            // my-note tab maps to MY_NOTE and anything else to HELPFUL_NOTE.
            val tab = if (fragment.binding.myNoteTab.isSelected) NoteListTab.MY_NOTE else NoteListTab.HELPFUL_NOTE
            fragment.communityEventViewModel.reportNote(tab)
        }
    }
}
