/*
 * Shows practice history cards and a header of practice totals, with a loading overlay over the
 * list. On view creation it asks the view models to load history stats and the card list and to
 * refresh the subscription, wires the adapter and fills the header with placeholders. It then
 * starts five collectors, each under repeatOnStarted, for the card list, load status, loading
 * flag, load failures and header stats. The header collector writes real numbers only when the
 * header data reports it has data, and otherwise puts the placeholders back.
 */
package app.drarelor

import app.ui.base.BaseFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.action.MultiActionCallback
import app.databinding.PracticeListBinding
import app.text.formatHundredScaleOneDecimal
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible
import dagger.hilt.android.AndroidEntryPoint
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.practice.common.history.ixrato.DalneDorIxraToViewModel

@AndroidEntryPoint
class DalneDorIxraToFragment : BaseFragment<PracticeListBinding>() {

    override val layoutId: Int = R.layout.practice_list

    val viewModel: DalneDorIxraToViewModel by viewModels()

    /**
     * Scoped to the activity, so this fragment refreshes the same subscription state that other
     * screens of that activity read.
     */
    private val userSubscriptionViewModel: UserSubscriptionViewModel by activityViewModels()

    /**
     * Starts with a do-nothing detail handler, so a press before onViewCreated runs does nothing.
     */
    val adapter = DalneDorAdapter(DalneDorAdapter.diffCallback).apply {
        onDetailPressed = { }
    }

    fun loadData() {
        viewModel.initHistoryStatData()
        viewModel.loadDalneDor()
        userSubscriptionViewModel.refreshSubscription()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadData()

        binding.apply {
            recyclerView.apply {
                (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = this@DalneDorIxraToFragment.adapter
            }
            // Set here, once the fragment is attached: a rhythm-tempo card opens that practice's report, as from the history (MultiActionCallback 6).
            adapter.onDetailPressed = { practiceId -> MultiActionCallback(this@DalneDorIxraToFragment, 6).invoke(practiceId) }
            // Consumes clicks so the views beneath the loading overlay stay untouchable
            dalneDorIxraToLoadingContainer.setOnClickListener { }
        }

        // Fills the header with placeholders before any header data arrives.
        showEmptyState()

        repeatOnStarted { CollectHistoryCardListCoroutine(this@DalneDorIxraToFragment)() }
        repeatOnStarted { CollectDataLoadStatusCoroutine(this@DalneDorIxraToFragment)() }
        // A null flag is skipped. True shows the overlay and starts its animation, and false hides
        // it and stops the animation.
        repeatOnStarted { viewModel.loadingState.flow.collect { isLoading -> isLoading ?: return@collect; if (isLoading) { binding.dalneDorIxraToLoadingContainer.makeVisible(); binding.loadingView.startAnimation() } else { binding.dalneDorIxraToLoadingContainer.makeGone(); binding.loadingView.stopAnimation() } } }
        repeatOnStarted { CollectLoadFailedCoroutine(this@DalneDorIxraToFragment)() }
        repeatOnStarted {
            viewModel.headerState.flow.collect { data ->
                if (data == null) return@collect
                if (data.hasData()) {
                    binding.includedStat.apply {
                        scoreValue.text = data.allPracticeCount.toString()
                        parText.text = data.allSwingCount.toString()
                        handicapText.text = data.finishedPracticeCount.toString()
                        // An average needs at least one finished practice. With zero finished this
                        // label keeps the placeholder while the counts still show.
                        scoreLabel.text = if (data.finishedPracticeCount == 0) {
                            getString(R.string.placeholder)
                        } else {
                            data.avgScore.formatHundredScaleOneDecimal()
                        }
                    }
                } else {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * Writes the same placeholder text into all four header fields.
     */
    fun showEmptyState() {
        val placeholder = getString(R.string.placeholder)
        binding.includedStat.apply {
            parText.text = placeholder
            scoreLabel.text = placeholder
            scoreValue.text = placeholder
            handicapText.text = placeholder
        }
    }

}
