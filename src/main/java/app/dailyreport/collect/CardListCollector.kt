/*
 * Builds the report's card layout whenever the first section state emits a non-empty list. It
 * hides the error layout, shows the data group, sorts the cards, creates one styled FrameLayout
 * per card and appends each one to the binding's layout. Containers for known card types are
 * stored on the activity, where collectors such as AdvancedAdCardCollector later add fragments
 * into them. Only after the containers exist does it launch CardListStateCollector in the view
 * model scope, so the section flows are fed once there is somewhere to put their content.
 */
package app.dailyreport.collect

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import app.dailyreport.CardType as ListComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.daily_report.DailyReportActivity
import app.billing.SortKeyComparator
import app.support2.UiHelper
import androidx.core.content.ContextCompat as ColorUtils
import app.view2.makeGone
import app.view2.makeVisible

suspend fun CoroutineScope.CardListCollector(activity: DailyReportActivity) {
    activity
        .reportViewModel.sectionState1
        .collect {
        // Null or empty emissions do nothing and leave the current views as they are.
        if (!it.isNullOrEmpty()) {
            activity.binding
                .dailyReportErrorLayout.makeGone()
            activity.binding
                .dailyReportDataGroup.makeVisible()
            if (!activity.isSampleReport) {
                activity.binding
                    .dailyReportFabRefresh.makeVisible()
            } else {
                activity.binding
                    .dailyReportFabRefresh.makeGone()
            }
            // Cards are placed in the order given by SortKeyComparator(1), not in the order they
            // were emitted.
            val cards = it.sortedWith(SortKeyComparator(1))
            repeat(cards.size) {
                val card = cards[it]
                val container = FrameLayout(activity).apply container@{
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, UiHelper.viewDpToPx(
                            this@container, 16f), 0, 0)
                    }
                    background = ColorUtils.getDrawable(activity, R.drawable.round_bottom_black_dd_4px_radius)
                    backgroundTintList = ColorUtils.getColorStateList(activity, R.color.gfColorBlack_dd)
                    // The generated id is needed because fragment transactions add into a
                    // container by its id.
                    id = View.generateViewId()
                }
                when (card.listComponent) {
                    ListComponent.PARTICIPANTS -> {
                        activity.firstContainer = container
                    }
                    ListComponent.SYNCPRACTICE -> {
                        activity.secondContainer = container
                    }
                    ListComponent.IMPROVED_PROBLEM -> {
                        activity.thirdContainer = container
                    }
                    ListComponent.JUDGE -> {
                        activity.fourthContainer = container
                    }
                    ListComponent.ANALYSIS -> {
                        activity.fifthContainer = container
                    }
                    ListComponent.SWINGINFO -> {
                        activity.sixthContainer = container
                    }
                    ListComponent.ADVANCED -> {
                        activity.contentContainer = container
                    }

                    else -> {

                    }
                }
                activity.binding
                    .layout.addView(container)
            }
            val viewModel = activity.reportViewModel
            viewModel.viewModelScope.launch { CardListStateCollector(viewModel) }
        }
    }
}
