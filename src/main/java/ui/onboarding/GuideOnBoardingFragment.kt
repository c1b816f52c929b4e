/*
 * Shows the guide page picked by the shared view model's page index. When the view model emits
 * ChangeButtonToClose, the title button becomes a start button. The view model is scoped to the
 * activity, so every fragment in the same activity sees the same index and events. While the view
 * exists, back presses run onFinished.
 */
package ui.onboarding

import app.ui.base.BaseFragment
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import app.action.ActionClickListener2
import app.databinding.ImageTextBinding3
import app.listener.ClickRouter
import app.text.repeatOnStarted
import kr.co.jaltabex.zenlevik.R

class GuideOnBoardingFragment : BaseFragment<ImageTextBinding3>() {

	val viewModel by activityViewModels<ZenlevikGuideOnBoardingViewModel>()

	/**
	 * Registered in onViewCreated and removed in onDestroyView.
	 */
	private val backCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() { onFinished() }
	}

	/**
	 * Does nothing by default; the owner assigns it to react to back presses.
	 */
	var onFinished: () -> Unit = {}

	override fun onDestroyView() {
		backCallback.remove()
		backCallback.isEnabled = false
		super.onDestroyView()
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		requireActivity().onBackPressedDispatcher.addCallback(backCallback)
		// The guide image takes 60% of the screen height
		binding.image.apply {
			layoutParams = layoutParams.apply {
				// The height comes from the whole display, not the fragment's container. For
				// example, a 2400-pixel-tall display gives 1440.
				height = (Resources.getSystem().displayMetrics.heightPixels * 0.6f).toInt()
			}
		}
		binding.title.setOnClickListener(ClickRouter(this@GuideOnBoardingFragment, 16))
		repeatOnStarted {
			viewModel.pageIndexState.collect { index ->
				// Out-of-range indices fall back to the first or last page
				val page = GuidePage.values()[index.coerceIn(0..3)]
				binding.image.setImageResource(page.imageRes)
				binding.subtitle.setText(page.description)
			}
		}
		repeatOnStarted {
			viewModel.eventFlow.flow.collect { event ->
				when(event) {
					is ZenlevikGuideOnBoardingViewModel.Event.ChangeButtonToClose -> {
						binding.title.apply {
							setText(R.string.txt_start)
							setBackgroundResource(R.drawable.confirm_btn_bg)
							// Replaces the earlier ClickRouter listener for the rest of this
							// view's life.
							setOnClickListener(ActionClickListener2(this@GuideOnBoardingFragment, 18))
						}
					}
				}
			}
		}
	}

	override val layoutId: Int = R.layout.text
}
