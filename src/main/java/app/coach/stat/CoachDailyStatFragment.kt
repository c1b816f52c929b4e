/*
 * Shows the coach daily stats tab, binding its layout and sharing three view models at activity
 * scope with the rest of the screen. Data reloads through viewModel.refreshData when the fragment
 * is unhidden, when it resumes with any summary text still empty, or when an activity started
 * through intentLauncher returns. onViewCreated wires the click listeners and hands five collector
 * blocks to repeatOnStarted, which drive the views from view model state. The companion holds the
 * loading and error-state view logic and takes the fragment as an argument; the instance methods
 * with the same names only pass this.
 */
package app.coach.stat

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.coach.CoachEventViewModel
import app.databinding.ErrorStateBaseBinding
import errorbutton.GFErrorTemplateButton as ErrorTemplateButton
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.AfterDataNotExistCollectJob
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CoachDailyStatViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.CollectBeforeDataNotExistContinuation
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import app.text.repeatOnStarted
import app.listeners.ClickDispatcher
import app.listeners.MultiClickListener
import loadstate.CoachStatLoadState
import app.view2.makeGone
import app.view2.makeInvisible
import app.view2.makeVisible

class CoachDailyStatFragment :
    BaseBindingFragment<ErrorStateBaseBinding>()
{

    /**
     * activityViewModels scopes this to the hosting activity, so other fragments in it get the
     * same instance, and its items and selection outlive this fragment's view.
     */
    val viewModel by activityViewModels<
            CoachDailyStatViewModel
            >()

    /**
     * The property getter for viewModel already has the JVM name getViewModel, so this function is
     * renamed to viewModelOf to avoid a signature clash; Kotlin callers still use getViewModel().
     */
    @JvmName("viewModelOf")
    fun getViewModel() = viewModel

    val parentViewModel by activityViewModels<
            CoachEventViewModel
            >()

    val mainViewModel by activityViewModels<
            MainViewModel
            >()

    /**
     * Read only by updateNewBadge; it starts false, so the badge stays invisible until something
     * sets it.
     */
    var newBadgeShown = false

    /** The coach screen's view model, which shows this tab's messages. */
    val eventViewModel get() = parentViewModel

    fun playLoadingAnimation() = playLoadingAnimation(this)

    fun showErrorState(state: CoachStatLoadState) = showErrorState(this, state)

    override val layoutId: Int = R.layout.fragment_coach_daily_stat

    fun updateNewBadge() {
        when {
            newBadgeShown -> binding.coachDailyStatReportNewBadge.makeVisible()

            else -> binding.coachDailyStatReportNewBadge.makeInvisible()
        }
    }

    /**
     * Refreshes only when the fragment becomes visible, and does so before the base class handles
     * the change.
     */
    override fun onHiddenChanged(hide: Boolean) {

        if (!hide) {
            viewModel.refreshData()
        }

        super.onHiddenChanged(hide)
    }

    override fun onResume() {

        super.onResume()

        // Skip the reload when every summary text is already filled in
        binding.let {
            when {
                // All five texts must be non-empty to skip the reload; if, for example, only
                // titleText is empty, the condition fails and the method falls through to a
                // refresh.
                it.secondaryText2.text.isNotEmpty() &&
                        it.secondaryText.text.isNotEmpty() &&
                        it.titleText.text.isNotEmpty() &&
                        it.actionText.text.isNotEmpty() &&
                        it.secondaryText4.text.isNotEmpty()
                -> {
                    return
                }
            }
        }

        // Reuses the unhide path, so this also calls super.onHiddenChanged(false) in addition to
        // refreshing.
        onHiddenChanged(false)
    }

    /**
     * Because this is a property initializer, registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. The result code and data
     * are ignored, so any return triggers a refresh.
     */
    val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refreshData()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        binding.let { binding ->
            binding.placeholder.setOnClickListener(
                ClickDispatcher(1, binding, this)
            )

            binding.spacer.setOnClickListener(
                MultiClickListener(1, binding, this)
            )
        }

        binding.reportContainer.setOnClickListener(
            ReportClickListener(this, 1)
        )

        binding.reportButton.setOnClickListener(
            ReportClickListener(this, 0)
        )

        // These three blocks build a new collector each time the block runs, while the next two
        // calls pass a single instance created here during onViewCreated.
        repeatOnStarted(
            fragment = this,
            block = { CoachStateCollector(
                fragment = this@CoachDailyStatFragment
            ).collectCoachHomeState() }
        )

        repeatOnStarted(
            fragment = this,
            block = { CoachHomeDataCollector(
                fragment = this@CoachDailyStatFragment
            ).collectCoachHomeData() }
        )

        repeatOnStarted(
            fragment = this,
            block = CollectBeforeDataNotExistContinuation(
                fragment = this
            )
        )

        repeatOnStarted(
            fragment = this,
            block = AfterDataNotExistCollectJob(
                fragment = this
            )
        )

        repeatOnStarted(
            fragment = this,
            block = { SelectedIndexCollector(
                fragment = this@CoachDailyStatFragment
            ).collectCurrSelectedIndex() }
        )
    }

    companion object {

        fun playLoadingAnimation(
            fragment: CoachDailyStatFragment
        ) {

            fragment.binding.loadingAnimation.let {
                // The loading view is hidden before its animation is cancelled, in that order.
                it.makeGone()

                it.cancelAnimation()
            }
        }

        /**
         * Hides the data group and the new badge, then shows the retry view; resetViews runs
         * before the title, description and button are set.
         */
        fun showErrorState(
            fragment: CoachDailyStatFragment,
            state: CoachStatLoadState
        ) {

            fragment.binding.let {
                it.coachDailyStatReportDataGroup.makeInvisible()

                it.coachDailyStatReportNewBadge.makeInvisible()

                it.retryError.let { retryError ->
                    retryError.makeVisible()

                    retryError.resetViews()

                    // Only NETWORK_ERROR selects the network texts; every other state gets the
                    // stats-load title and the retry description.
                    retryError.errorTitle = when (state) {
                        CoachStatLoadState.NETWORK_ERROR -> fragment.getString(
                            R.string.non_network_error_title
                        )

                        else -> fragment.getString(
                            R.string.stats_load_error_title
                        )
                    }

                    retryError.errorDescription = when (state) {
                        CoachStatLoadState.NETWORK_ERROR -> fragment.getString(
                            R.string.non_network_error_descriptions
                        )

                        else -> fragment.getString(
                            R.string.retry_request_descriptions
                        )
                    }

                    // The retry button loads the stats again from the start.
                    retryError.errorButton = ErrorTemplateButton(
                        text = fragment.getString(
                            R.string.play_statistics_retry
                        ),
                        onClick = {
                            fragment.viewModel.isFirstLoad = true
                            fragment.viewModel.refreshData()
                        },
                        isDialog = true
                    )
                }
            }
        }
    }
}
