/*
 * Shows the popular notes list. Both view models are shared with the activity, and
 * SydeTroListAdapter feeds the RecyclerView. Adapter callbacks go either to the view models or to
 * the detail and more-button activities, which are started for a result. While the view is
 * started, three collectors and a login-request collector keep the list, the loading view and the
 * failure state current. The deleted-note and selected-item LiveData carry in edits made in other
 * lists. Paging is handled by PopularListScrollListener, which reads this fragment's adapter,
 * popularViewModel and binding.
 */
package community.popular.list

import app.ui.base.BaseFragment

import android.content.Intent
import app.callbacks.DispatchLambda
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.community.note.SydeTroListAdapter
import app.community.note.SydeTroListener
import app.sydetro.SydeTroListInfoItem
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.community.note.detail.SydeTroDetailActivity
import kr.co.jaltabex.zenlevik.view.community.note.more_button.SydeTroMoreButtonActivity
import app.databinding.ErrorListBinding
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.community.CommunityEventViewModel
import kr.co.jaltabex.zenlevik.view.community.popular.CollectListCoroutine
import kr.co.jaltabex.zenlevik.view.community.popular.CollectLoadItemListFailedCoroutine
import kr.co.jaltabex.zenlevik.view.community.popular.CollectShowLoadingCoroutine
import kr.co.jaltabex.zenlevik.view.community.popular.CommunityPopularListViewModel

class CommunityPopularListFragment : BaseFragment<ErrorListBinding>() {

	override val layoutId = R.layout.error_list

	/**
	 * activityViewModels gives every fragment of the activity the same instance. The scroll
	 * listener and the collectors read and change it through this property.
	 */
	val popularViewModel: CommunityPopularListViewModel by activityViewModels()

	val eventViewModel: CommunityEventViewModel by activityViewModels()

	/**
	 * This field is public because PopularListScrollListener reads currentList and itemCount from
	 * it. It lives as long as the fragment, not the view.
	 */
	val adapter = SydeTroListAdapter()

	// A note deleted on the detail screen leaves every list; a changed one reloads this list.
	val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		when (it.resultCode) {
			// Result code 8631 passes the note id extra to eventViewModel.deleteNote. If the
			// result has no data or no extra, it passes -1.
			8631 -> eventViewModel.deleteNote(it.data?.getLongExtra("intent_param_community_note_id", -1L) ?: -1L)
			// Result code 8632 reloads the list from the start. Any other result code is ignored.
			8632 -> popularViewModel.initPopularNoteList()
		}
	}

	// Opens the note's detail screen, or the more-button screen for a report
	private fun clickNoteItem(report: Boolean, item: SydeTroListInfoItem) {
		// For a report, the more-button screen gets ownership and translation flags. The
		// translated flag is true only when currentStatus is 1.
		val intent = if (report) {
			Intent(requireContext(), SydeTroMoreButtonActivity::class.java)
				.putExtra("EXTRA_IS_MY_NOTE", item.isMyNoteItem)
				.putExtra("EXTRA_IS_NEED_TRANSLATE", item.isNeedTranslate)
				.putExtra("EXTRA_IS_TRANSLATED", item.translateInfo.currentStatus == 1)
		} else {
			Intent(requireContext(), SydeTroDetailActivity::class.java)
		}
		// Both screens get the id under the same key that the result handler above reads back.
		activityResultLauncher.launch(intent.putExtra("intent_param_community_note_id", item.id))
	}

	// Switches between the note list and the loading animation
	fun showLoading(isLoading: Boolean) {
		val list = binding.communityPopularList
		val loadingView = binding.communityPopularGolfAnimationLoadingLottieView
		if(isLoading) {
			list.makeGone()
			loadingView.makeVisible()
			loadingView.playAnimation()
		} else {
			list.makeVisible()
			loadingView.makeGone()
			// The animation is cancelled as well as hidden, so it does not keep playing behind the
			// list.
			loadingView.cancelAnimation()
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// When the fragment is shown again with an empty list, it reloads. This is skipped if the
		// error layout is visible, so a failure screen is not replaced by a retry.
		if(hidden.not() && adapter.currentList.isEmpty()){
			if(!binding.communityPopularErrorLayout.isVisible) {
				popularViewModel.initPopularNoteList()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter.listener = object : SydeTroListener {
			// The footer's translate button switches the note between its translation and the original.
			override fun onItemSelected(id: Long) {
				// The translation runs in the view model's scope, not the view's, so it can finish
				// after the view is gone.
				popularViewModel.viewModelScope.launch { popularViewModel.translateNoteContent(id) }
			}
			// Both copies go to eventViewModel, so that other lists can take the change.
			override fun updateNoteState(oldItem: SydeTroListInfoItem, newItem: SydeTroListInfoItem) = eventViewModel.updateNote(oldItem, newItem)
			override fun onReportRequested(item: SydeTroListInfoItem) = clickNoteItem(true, item)
			// A tap on the row opens the note, as the coach's note rows do.
			override fun onItemRemoved(id: Long) = clickNoteItem(false, SydeTroListInfoItem(id = id))
			override fun onLoginRequired() {
				eventViewModel.viewModelScope.launch { eventViewModel.toLogin() }
			}
		}

		with(binding.communityPopularList) {
			adapter = this@CommunityPopularListFragment.adapter
			// With no item animator, items replaced in place (for example by a translation toggle)
			// are redrawn without change animations.
			itemAnimator = null
			addOnScrollListener(PopularListScrollListener(this@CommunityPopularListFragment))
		}

		// Separate blocks let each collector suspend on its own without holding up the others.
		repeatOnStarted { CollectListCoroutine(this@CommunityPopularListFragment) }
		repeatOnStarted { CollectShowLoadingCoroutine(this@CommunityPopularListFragment) }
		repeatOnStarted { CollectLoadItemListFailedCoroutine(this@CommunityPopularListFragment) }

		// A login-request emission is handled by RefreshEventEmitter, which reloads this list.
		repeatOnStarted { eventViewModel.loginRequest.collect(RefreshEventEmitter(this@CommunityPopularListFragment)) }
		// This handles deletions from any list that reports them to the shared event view model,
		// including result code 8631 above.
		eventViewModel.deletedNoteIdLive.observe(viewLifecycleOwner) { id ->
			popularViewModel.viewModelScope.launch { popularViewModel.deleteNote(id) }
		}
		// A note changed in another list (helpful, reactions) takes its new copy here too.
		eventViewModel.selectedItemLive.observe(viewLifecycleOwner) { item ->
			DispatchLambda(this, 21).invoke(item)
		}
	}

}
