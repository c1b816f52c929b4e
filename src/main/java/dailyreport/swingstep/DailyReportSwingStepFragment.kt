/*
 * Shows the swing-step section of the daily report. Serialized step data is read from the fragment
 * arguments, a recommendation line is filled in, and the good and bad step lists are handed to a
 * fragment-scoped view model. Its state flow then drives the list and the optional two-tab
 * switcher. The report-event and subscription view models are scoped to the host activity, so they
 * are shared beyond this screen. In onViewCreated the arguments are parsed first, then the list is
 * set up, then the state flow and subscription token are collected.
 */
package dailyreport.swingstep

import app.ui.base.BaseFragment

import app.report.adapter.SpacingItemDecoration
import app.report.adapter.StepAdapter
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callbacks2.ActionLambda
import app.dailyreport.collect.DailyReportViewEventViewModel
import app.databinding.SegmentBinding3
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEStepId
import kr.co.jaltabex.zenlevik.view.billing.UserSubscriptionViewModel
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.collectIsInitDoneSwingStepEvent
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.collectIsVisibleError
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.swing_step.DailyReportSwingStepViewModel
import app.report.swing.DailyReportSwingStepData
import drasaza.coroutines.MultiCaseCallback
import app.tab2.GFTabComponent as TabComponent
import app.text.TextFormats
import app.text.repeatOnStarted
import app.view2.makeGone
import app.view2.makeVisible

/** Swing step 상세 분석 */
class DailyReportSwingStepFragment : BaseFragment<SegmentBinding3>() {
    override val layoutId: Int = R.layout.fragment_daily_report_swing_step
    val trainingViewModel get() = trainingViewModelLazy.value
    val dailyReportViewModel get() = dailyReportViewModelLazy.value
    /**
     * Scoped to this fragment through storeOwnerLazy. The producers run only on the first access
     * to value, so storeOwnerLazy being declared further down causes no uninitialized read.
     * Factory and extras fall back to the fragment's own defaults or CreationExtras.Empty.
     */
    private val dailyReportViewModelLazy : ViewModelLazy<DailyReportSwingStepViewModel> = ViewModelLazy(
        DailyReportSwingStepViewModel::class,
        storeProducer = {
            storeOwnerLazy.value.viewModelStore
        },
        factoryProducer = {
            (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (storeOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    )
    /**
     * Activity-scoped, so it is shared with the activity. requireActivity throws if this is first
     * accessed while the fragment is detached.
     */
    private val trainingViewModelLazy = ViewModelLazy(
        DailyReportViewEventViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        }
    )
    /**
     * NONE mode does no locking, so this must only be read from one thread.
     */
    private val storeOwnerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) {
        this
    }
    private val userSubscriptionViewModelLazy = ViewModelLazy(
        UserSubscriptionViewModel::class,
        storeProducer = {
            requireActivity().viewModelStore
        },
        factoryProducer = {
            requireActivity().defaultViewModelProviderFactory
        },
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
        }
    )
    val swingStepAdapter = StepAdapter(StepAdapter.ITEM_CALLBACK)
    /**
     * Stays false until the subscription token emits a non-null value.
     */
    var isSubscribeUser = false
    /**
     * On API 33 and above the typed getSerializable overload is used. Older versions cast with
     * as?, so a value of the wrong type becomes null and takes the hide path below.
     */
    fun jalviRaStepData(bundle: Bundle?) {
        val stepSwingData = if (bundle == null) {
            null
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "argument_daily_report_step_swing_data",
                    DailyReportSwingStepData::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("argument_daily_report_step_swing_data") as? DailyReportSwingStepData
            }
        }
        // swingStepData가 null이면 헤더 안보이게 처리
        if (stepSwingData == null) {
            binding.dailyReportSwingStep.makeGone()
            // markReady(5) is called on both the early-return path and the normal path, so the
            // shared view model is signalled whether or not data exists.
            trainingViewModel.markReady(5)
            return
        }
        val bestStepId = stepSwingData.bestStepId
        // A NONE best step hides the description. Otherwise the step name is put into the resource
        // template and rendered as HTML.
        if (bestStepId == GFEStepId.NONE) {
            binding.dailyReportSwingStepDescription.makeGone()
        } else {
            val s = getString(R.string.recommendSwingStepPhase)
            val stepName = getString(TextFormats.getStepStringId(bestStepId))
            val replaced = TextFormats.replaceTokens(s, stepName)
            val toothpaste: Spanned = TextFormats.toHtmlSpanned(replaced)
            binding.dailyReportSwingStepDescription.text = toothpaste
            binding.dailyReportSwingStepDescription.makeVisible()
        }
        // The view model turns these lists into the swingStepState collected in onViewCreated.
        dailyReportViewModel.initStepLists(stepSwingData.goodStepList, stepSwingData.badStepList)
        trainingViewModel.markReady(5)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated because it writes to binding views.
        jalviRaStepData(arguments)
        binding.listView.apply {
            // With no item animator, replacing the list when switching tabs does not animate.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration())
            swingStepAdapter.clickListener = MultiCaseCallback(this@DailyReportSwingStepFragment, 22)
            adapter = swingStepAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        collectSwingStepEvent()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
            dailyReportViewModel.swingStepState.flow.collect { swingStepState ->
                with(swingStepState) {
                    // -1 in either size marks state that is not yet initialized, and it is
                    // skipped. For example, good=3 with bad=0 hides the tabs and shows swingSteps.
                    // Good=3 with bad=2 shows both tabs, with the first labelled using "3".
                    if (goodStepSize == -1 || badStepSize == -1) return@collect
                    when {
                        // With no good steps the whole section is hidden, even if bad steps exist.
                        goodStepSize == 0 -> { // 좋은 스윙은 없는 경우
                            binding.dailyReportSwingStep.makeGone()
                        }

                        goodStepSize > 0 && badStepSize == 0 -> { // 좋은 스윙만 있는 경우
                            binding.dailyReportSwingStepTab.makeGone()
                            swingStepAdapter.submitList(dailyReportViewModel.swingSteps)
                        }

                        else -> {

                            swingStepAdapter.submitList(dailyReportViewModel.swingSteps)
                            var s = getString(R.string.daily_report_good_swing_phase_count_current)
                            s = TextFormats.replaceTokens(s, goodStepSize.toString())
                            val tabComponent1 = TabComponent(s, onClickListener = ActionLambda(this@DailyReportSwingStepFragment, 17))
                            var s2 = getString(R.string.daily_report_bad_swing_phase_count_current)
                            s2 = TextFormats.replaceTokens(s2, badStepSize.toString())
                            // The second tab swaps the adapter to previousSwingSteps.
                            val tabComponent2 = TabComponent(s2, onClickListener = { swingStepAdapter.submitList(dailyReportViewModel.previousSwingSteps) })
                            binding.dailyReportSwingStepTab.setSegmentButtons(arrayOf(tabComponent1, tabComponent2))
                        }
                    }
                }
            }
        }
        repeatOnStarted { // 구독 정보
            // Null emissions are ignored, so isSubscribeUser keeps its last non-null value.
            userSubscriptionViewModelLazy.value.token.collect { car ->
                if (car != null) {
                    isSubscribeUser = car
                }
            }
        }
    }

    private fun collectSwingStepEvent() {
        // The two collectors are started in separate repeatOnStarted blocks.
        repeatOnStarted { collectIsVisibleError() }
        repeatOnStarted { collectIsInitDoneSwingStepEvent() }
    }
}
