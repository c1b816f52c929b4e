/*
 * Shows a rhythm/tempo practice report for the practiceId in its intent. onCreate wires the
 * toolbar and the action button. It starts collectors for the load events, summary, swing count,
 * result items, detail pages and subscription, and only then asks the report view model to load.
 * Load events drive showLoadState, which switches between the spinner, the report container and
 * the guide text, and commits the four report fragments on the first success. The two launchers
 * take results from swing recording and from billing.
 */
package kr.co.jaltabex.zenlevik.view.practice.ixrato.report.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.coach.ClickDispatcher
import app.databinding.LoadingPageBindingImpl
import app.ixrato.report.PracticeSummaryCollector
import app.ixrato.report.ReportDetailCollector
import app.ixrato.report.ResultItemsCollector
import app.ixrato.report.TotalPracticeCountCollector
import app.ixrato.report.UserSubscribeCollector
import app.ui.base.BaseActivity
import app.ui.callbacks2.ActionLambda
import ixberio.PracticeIxraToReportDetailFragment
import ixrato.result.PracticeIxraToReportResultListFragment
import ixvalia.ActivityResultHandler
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.detail.PracticeIxraToReportDetailViewModel
import kr.co.jaltabex.zenlevik.view.practice.ixrato.report.result.chart.PracticeIxraToReportResultChartViewModel
import loadstatus.LoadState
import practice.report.PracticeIxraToReportFragment
import xe.PracticeIxraToReportResultChartFragment

/**
 * Rhythm/tempo practice report: the summary scores, the swing list and rhythm chart, and one page
 * per swing. While it loads a ball spins; a failed load offers a retry. "Practice again" opens
 * swing recording; its result (8607) closes this screen too.
 */
class PracticeIxraToReportActivity : BaseActivity<LoadingPageBindingImpl>() {
    companion object {
        const val BASE_INDEX = 0
    }

    override val layoutId: Int = R.layout.activity_practice_rhythm_tempo_report

    val reportViewModel: PracticeIxraToReportViewModel by viewModels()
    /**
     * These hold the Lazy providers themselves; callers read .value, and the first read creates
     * the view model scoped to this activity.
     */
    val reportDetailViewModelProvider = viewModels<PracticeIxraToReportDetailViewModel>()
    val resultChartViewModelProvider = viewModels<PracticeIxraToReportResultChartViewModel>()
    val subscriptionViewModelProvider = viewModels<UserSubscriptionViewModel>()

    @JvmName("reportViewModelOf")
    fun getReportViewModel() = reportViewModel

    /**
     * Created once per activity instance; showLoadState adds them the first time a load succeeds.
     */
    val reportSummaryFragment = PracticeIxraToReportFragment()
    val reportIndexFragment = PracticeIxraToReportResultListFragment()
    val resultChartFragment = PracticeIxraToReportResultChartFragment()
    val reportDetailFragment = PracticeIxraToReportDetailFragment()

    /**
     * Empty when the intent has no practiceId extra; the empty value is still passed to the view
     * model's init.
     */
    var practiceId = ""
    /** Opened from the practice history: "practice again" goes through the guide. */
    var shouldOpenGuide = false

    /** Swing recording; its 8607 closes this report too. */
    val firstResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, 10).onActivityResult(it)
        }

    /** Billing: a purchase (8624) leaves the not-advanced notice, anything else offers the retry. */
    val secondResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result code other than 8624, including a cancel, leads to showRetryState.
            if (it.resultCode == 8624) showNotAdvancedState() else showRetryState()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        practiceId = intent.getStringExtra("practiceId") ?: ""
        shouldOpenGuide = intent.getBooleanExtra("practiceReportFromHistory", false)

        binding.toolbar.arrowIconClick = { ActionLambda(this, 19).invoke() }
        binding.actionButton.setOnClickListener(ClickDispatcher(this, 25))

        lifecycleScope.launch {
            // Only load status events are handled here; other UiEvent kinds pass through without
            // effect.
            reportViewModel.eventFlow.collect { event ->
                if (event is PracticeIxraToReportViewModel.UiEvent.LoadStatusEvent) showLoadState(event.state)
            }
        }
        lifecycleScope.launch { PracticeSummaryCollector(this@PracticeIxraToReportActivity).collect() }
        lifecycleScope.launch { TotalPracticeCountCollector(this@PracticeIxraToReportActivity).collect() }
        lifecycleScope.launch { ResultItemsCollector(this@PracticeIxraToReportActivity).collect() }
        lifecycleScope.launch { ReportDetailCollector(this@PracticeIxraToReportActivity).collect() }
        lifecycleScope.launch { UserSubscribeCollector(this@PracticeIxraToReportActivity).collect() }
        // lifecycleScope runs on Dispatchers.Main.immediate, so the eventFlow launch above has
        // already subscribed when this line runs, and load events sent as the load starts find
        // their collector.
        reportViewModel.init(practiceId)
    }

    private fun showLoadState(state: LoadState) {
        // The summary and the swing count reach their fragments as arguments, which the load sets before its success.
        if (state == LoadState.SUCCESS && !reportSummaryFragment.isAdded) supportFragmentManager.commit(allowStateLoss = true) {
            replace(binding.flTop.id, reportSummaryFragment)
            replace(binding.frameLayout.id, reportIndexFragment)
            replace(binding.noInfo.id, resultChartFragment)
            replace(binding.flBottom.id, reportDetailFragment)
        }
        // Example: LOADING shows only the spinner and SUCCESS shows only the container.
        // NETWORK_ERROR hides both and sets the network text, which the last step then makes
        // visible.
        binding.loading.visibility = if (state == LoadState.LOADING) View.VISIBLE else View.GONE
        binding.container.visibility = if (state == LoadState.SUCCESS) View.VISIBLE else View.GONE
        when (state) {
            LoadState.NETWORK_ERROR -> binding.tvGuide.setText(R.string.network_error_title)
            // States not named here keep whatever text tvGuide already had.
            LoadState.SERVER_ERROR, LoadState.DATA_LOAD_FAILED -> binding.tvGuide.setText(R.string.practice_report_load_failed)
            else -> Unit
        }
        // Reads the container visibility set just above, so it must stay after that step; any
        // state that is neither loading nor success shows the guide.
        binding.tvGuide.visibility = if (binding.container.visibility == View.GONE && state != LoadState.LOADING) View.VISIBLE else View.GONE
    }

    /** The report reads the basic engine's results: shows that notice with the "practice again" button. */
    fun showNotAdvancedState() {
        binding.actionButton.visibility = View.VISIBLE
    }

    /** Offers to practise again. */
    fun showRetryState() {
        binding.actionButton.visibility = View.VISIBLE
    }
}
