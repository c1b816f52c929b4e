package community.popular.list

import app.ui.base.BaseFragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.community.note.SydeTroListAdapter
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

/**
 * Hosts the popular note list, sharing both view models with the activity so state survives
 * re-showing the fragment.
 */
class CommunityPopularListFragment : BaseFragment<ErrorListBinding>() {

	override val layoutId = R.layout.error_list

	val popularViewModel: CommunityPopularListViewModel by activityViewModels()

	val eventViewModel: CommunityEventViewModel by activityViewModels()

	val adapter = SydeTroListAdapter()

	val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		decideWhenActivityFinish(it, requireContext(), popularViewModel)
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
			loadingView.cancelAnimation()
		}
	}

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
		// Reload only when shown with nothing listed; a visible error layout means a load already
		// failed and is left on screen.
		if(hidden.not() && adapter.currentList.isEmpty()){
			if(!binding.communityPopularErrorLayout.isVisible) {
				popularViewModel.initPopularNoteList()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		adapter.itemClickListener = { type, item ->
			clickNoteItem(requireContext(), type, item, activityResultLauncher)
		}

		with(binding.communityPopularList) {
			adapter = this@CommunityPopularListFragment.adapter
			// No item animator, so list replacements from submitList redraw without animating.
			itemAnimator = null
			addOnScrollListener(PopularListScrollListener(this@CommunityPopularListFragment))
		}

		// Each collector runs only while the view is started and restarts on return.
		repeatOnStarted { CollectListCoroutine(this@CommunityPopularListFragment) }
		repeatOnStarted { CollectShowLoadingCoroutine(this@CommunityPopularListFragment) }
		repeatOnStarted { CollectLoadItemListFailedCoroutine(this@CommunityPopularListFragment) }

		// Every login request from the event view model reloads this list from scratch.
		repeatOnStarted { eventViewModel.loginRequest.collect(RefreshEventEmitter(this@CommunityPopularListFragment)) }
		// Drops a note deleted elsewhere without refetching.
		eventViewModel.deletedNoteIdLive.observe(viewLifecycleOwner) { adapter.removeAtWithId(it) }
		// Items selected from another screen open the same way as taps in this list.
		eventViewModel.selectedItemLive.observe(viewLifecycleOwner) { pair ->
			pair.ifNotNull { (type, item) ->
				clickNoteItem(requireContext(), type, item, activityResultLauncher)
			}
		}
	}

}
