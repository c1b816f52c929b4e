/*
 * Shows a list of swings with two tabs, a filter console, item selection and per-item actions,
 * driven by a view model shared with the activity. User actions reach that view model through the
 * listener object and through click listener objects built with this fragment and an int. State
 * comes back through the collector jobs passed to repeatOnStarted in onViewCreated. Dialogs are
 * kept in fields so that showing the fragment again can dismiss them. onResume routes through
 * onHiddenChanged(false), which reloads the list and clears the adapter's selection.
 */
package quasavex

import app.ui.base.BaseFragment as BaseBindingFragment

import android.os.Bundle
import android.view.View
import analytics.MixpanelEvent
import app.databinding.QuasaVexBinding
import app.dialog.AlertDialogFragment
import app.dialog.DialogButton
import app.dialog.DialogFactory
import app.review.InAppReviewEventViewModel
import app.support2.UiHelper
import app.tab2.GFTabComponent as TabComponent
import app.text.repeatOnStarted
import callback.ActivityResultHandler
import app.view2.makeGone
import app.view2.makeVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import guide.CoachMark
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.analytics.FirebaseAnalyticsAccessor
import kr.co.jaltabex.zenlevik.util.ui.CustomLinearLayoutManager
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.common.in_app_review.UserPromotionViewModel
import kr.co.jaltabex.zenlevik.view.main.MainViewModel
import kr.co.jaltabex.zenlevik.view.swing_list.DeleteSelectedReportEventJob
import kr.co.jaltabex.zenlevik.view.swing_list.FavoritePressedCoroutine
import kr.co.jaltabex.zenlevik.view.swing_list.AllaRenToolTipCollector
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexViewModel

class QuasaVexFragment: BaseBindingFragment<QuasaVexBinding>() {

    override val layoutId: Int get() = kr.co.jaltabex.zenlevik.R.layout.fragment_swing_list

    //---------------------------------------------------------------------
    // Dialogs

    /** The "no item selected" notice of a delete with nothing checked. */
    var noItemSelectedDialog: AlertDialogFragment? = null
    /**
     * Dismissed and cleared, like the other dialog fields, each time the fragment becomes visible.
     */
    var secondaryDialog: AlertDialogFragment? = null
    private var analysisExcludeDialog: AlertDialogFragment? = null
    /**
     * Also works as an open flag: showModifyNotAvailableDialog shows nothing while it is non-null,
     * and its dismiss listener resets it to null.
     */
    private var modifyNameDialog: AlertDialogFragment? = null
    /** The compare tooltip once it is shown, so it opens at most once. */
    var showCoachMark: CoachMark? = null

    //---------------------------------------------------------------------
    // ViewModels

    val quasaVexViewModel by activityViewModels<QuasaVexViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * The promotion view model belongs to this fragment; the review events go to the activity's
     * view model, whose confirmation the main screen shows.
     */
    val promotionViewModel by viewModels<UserPromotionViewModel>()
    val inAppReviewEventViewModel by activityViewModels<InAppReviewEventViewModel>()

    /**
     * Created once with the fragment, so the same instance is attached to the recycler view in
     * each onViewCreated.
     */
    val adapter = QuasaVexAdapter(QuasaVexAdapter.DIFF_CALLBACK)

    /**
     * Registered as the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created. Results go to ActivityResultHandler with this fragment and
     * 20. openAiReport launches through it.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 20))

    /**
     * Always hides the filter console and shows the title; it never shows the console. Both the
     * cancel and the filter callbacks call it.
     */
    fun toggleFilterConsole() = with(binding) {
        quasaVexFilterConsole.makeGone()
        quasaVexTitle.makeVisible()
    }

    val quasaVexListener = object : QuasaVexListener {

        override fun setSwingChecked(swingId: String, isChecked: Boolean) {
            val viewModel = quasaVexViewModel
            // The work runs in the view model's scope, not the view's, and receives the negation
            // of isChecked, so a true here is passed on as false.
            viewModel.viewModelScope.launch(block = FavoritePressedCoroutine(viewModel, swingId, !isChecked, null))
        }

        override fun showAnalysisExcludeDialog(swingId: String) {
            // The swing id is captured here; the confirm button later reads the view model through
            // this request.
            val request = ReportRequest(this@QuasaVexFragment, swingId)
            // While the fragment is hidden, no dialog is shown and the request is dropped.
            if (!isHidden) {
                analysisExcludeDialog = DialogFactory.showIconTwoButtonDialog(
                    2132017841,
                    R.string.analysisExcludeNotice,
                    DialogButton(2132017836) {
                        request.fragment.quasaVexViewModel.setLockedReportByUser(request.swingId)
                    },
                    fragmentManager = childFragmentManager,
                    tag = "showAnalysisExcludeDialog"
                )
            }
        }

        override fun showModifyNotAvailableDialog() {
            if (!isHidden && modifyNameDialog == null) {
                // The analytics event is sent only when the dialog is actually shown, not on
                // repeated taps while it is open.
                FirebaseAnalyticsAccessor.reportEventListModifyNameNotAvailable()

                modifyNameDialog = DialogFactory.showCancelableDialog(
                    R.string.commonText,
                    R.string.itemNameIsUnavailableText,
                    fragmentManager = childFragmentManager,
                    tag = "showModifyNotAvailableItemNameDialog",
                    onDismissListener = { modifyNameDialog = null }
                )
            }
        }

        override fun updateSelectedState(swingId: String, isSelected: Boolean) {
            quasaVexViewModel.apply {
                // Matching items are changed in place; no new list is emitted, so only the
                // all-selected flag below is updated.
                mutableQuasaVex.value?.forEach { swingRef ->
                    if (swingRef.id == swingId) swingRef.isSelected = isSelected
                }

                val selectedList = quasaVex.value?.filter { it.isSelected } ?: emptyList()
                val list = quasaVex.value

                // Example: 3 of 3 selected gives true, 2 of 3 gives false, and a null list gives
                // false. An empty, non-null list gives true, since 0 equals 0.
                mutableIsAllSelected.value = list != null && selectedList.size == list.size
            }
        }

        override fun openAiReport(swingId: String, swingCreateDate: String?) {
            // The entry is reported with its source and the create date, sent as an empty string
            // when the date is null, and then reported to Firebase before the report opens.
            val swingWatchEvent = MixpanelEvent("Report Enter").apply {
                addProperty("swing log", "source")
                addProperty(swingCreateDate ?: "", "createdate")
            }
            swingWatchEvent.send()

            FirebaseAnalyticsAccessor.reportEventAiReportEnterFromQuasaVex()

            val intent = ReportActivity.Navigator.createIntent(requireContext(), swingId)
            // The report activity gets to_check_show_billing_page set to true; its result comes
            // back through intentLauncher.
            intent.putExtra("to_check_show_billing_page", true)
            intentLauncher.launch(intent)
        }

    }

    //---------------------------------------------------------------------
    // Implementation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation, the list is reloaded with true. On a first creation, only onResume's
        // refresh with false runs.
        if (savedInstanceState != null) quasaVexViewModel.refreshQuasaVex(true)

        binding.run {

            quasaVexTitle.setCenterText(getString(2132019982))

            tabs.setTabs(*arrayOf(
                TabComponent(
                    getString(2132019981)
                ) {
                    // the swings tab shows the swing list again (the favourites tab switched the list type)
                    if (quasaVexViewModel.listType != QuasaVexType.SWING_LIST) {
                        quasaVexViewModel.listType = QuasaVexType.SWING_LIST
                        quasaVexViewModel.refreshQuasaVex(true)
                    }
                },
                TabComponent(
                    getString(2132017331)
                ) { quasaVexViewModel.routeToCheckTab() }
            ))

            quasaVex.apply {

                layoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL)
                addItemDecoration(ItemSpacingDecoration())

                adapter = this@QuasaVexFragment.adapter

                // With no item animator, list updates replace rows without animation.
                itemAnimator = null

            }

            // The same listener classes serve several views and differ only in the int passed with
            // the fragment, for example 1 here and 0 for the header divider.
            filterLayout.setOnClickListener(QuasaVexActionClickListener(this@QuasaVexFragment, 1))

            quasaVexFilterConsole.apply {
                onCancel = { toggleFilterConsole() }

                onFilter = { direction, club, startTime, endTime ->
                    toggleFilterConsole()

                    // The chosen filters are kept in the view model's filter state, then applied.
                    quasaVexViewModel.filterState.apply {
                        poseDirection = direction
                        clubType = club
                        this.startTime = startTime
                        this.endTime = endTime
                    }
                    quasaVexViewModel.applyFilter()
                }
            }

            statusLayout.setOnClickListener(QuasaVexResetClickListener(this@QuasaVexFragment, 1))
            rangeLayout.setOnClickListener(AllaRenClickListener(this@QuasaVexFragment, 1))
            resultLayout.setOnClickListener(QuasaVexClickListener(this@QuasaVexFragment, 1))

            val subFeatureLayout = quasaVexSubFeatureLayout
            val sortLayout = quasaVexCheckAndDeleteButtonLayout
            val bottomBar = quasaVexAllaRenLayout
            // Worked example: with this margin at 36 px, a bar 200 px wide and a sub-feature
            // layout 150 px wide, the sort layout's end margin is 36*2+200+150 = 422 while the
            // sub-feature layout is visible, or 36+200 = 236 otherwise.
            val filterLayoutMargin = UiHelper.intDpToPx(12, currentContext)
            // The listener runs on every global layout pass, so it reads widths only after they
            // are measured. It is never removed.
            subFeatureLayout.viewTreeObserver.addOnGlobalLayoutListener {
                val param = sortLayout.layoutParams as ConstraintLayout.LayoutParams
                val marginEnd = if (subFeatureLayout.isVisible) {
                    filterLayoutMargin * 2 + bottomBar.width + subFeatureLayout.width
                } else {
                    filterLayoutMargin + bottomBar.width
                }
                // Setting the params requests another layout pass: only a changed margin may, or
                // the passes never end.
                if (param.marginEnd != marginEnd) {
                    param.marginEnd = marginEnd
                    sortLayout.layoutParams = param
                }
            }

            bottomBar.setOnClickListener(AllaRenClickListener(this@QuasaVexFragment, 0))

            noResultView.goShootClicked = { }

            sortText.setOnClickListener(QuasaVexClickListener(this@QuasaVexFragment, 0))

            headerDivider.setOnClickListener(QuasaVexActionClickListener(this@QuasaVexFragment, 0))
            emptyText.setOnClickListener(QuasaVexResetClickListener(this@QuasaVexFragment, 0))

        }


        // Nine jobs, each given this fragment and null, are handed to repeatOnStarted. The list,
        // selection, counts, empty state, delete events, review popup and tooltip reach the views
        // through them.
        repeatOnStarted(IsGuestModeJob(this, null))
        repeatOnStarted(CurrentQuasaVexJob(this, null))
        repeatOnStarted(SelectedListJob(this, null))
        repeatOnStarted(FavoriteCountJob(this, null))
        repeatOnStarted(DeleteSelectedReportEventJob(this, null))
        repeatOnStarted(IsAllSelectedJob(this, null))
        repeatOnStarted(IsFilteredListEmptyJob(this, null))
        repeatOnStarted(ReportEventAndShowReviewPopupJob(this, null))
        repeatOnStarted(AllaRenToolTipCollector(this, null))

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Nothing happens on hide. On show, the filter icon is reset, and all four dialog fields
        // are dismissed and cleared so none stays over the list. The list is then reloaded with
        // false and the adapter's selection is cleared.
        if (!hidden) {
            binding.filterButton.setImageResource(R.drawable.custom_ic_filter_list_outlined)

            noItemSelectedDialog?.dismiss()
            noItemSelectedDialog = null

            secondaryDialog?.dismiss()
            secondaryDialog = null

            modifyNameDialog?.dismiss()
            modifyNameDialog = null

            analysisExcludeDialog?.dismiss()
            analysisExcludeDialog = null

            quasaVexViewModel.refreshQuasaVex(false)
            adapter.clearSelection()
        }

    }

    override fun onResume() {
        super.onResume()

        // A hidden fragment still receives onResume. The early return leaves the dialog clearing
        // and the reload for when it is shown, which goes through onHiddenChanged.
        if (isHidden) return
        onHiddenChanged(false)

    }

}
