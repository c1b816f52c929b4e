/*
 * Collects the severity list from the view model and replaces the card container's cards with one
 * numbered card per entry.
 */
package evtanor

import kotlinx.coroutines.flow.FlowCollector
import app.listener.CardClickListener
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelSeverity
import kr.co.jaltabex.zenlevik.view.practice.posture.report.PracticeReportActivity
import view.practice.numbercard.PracticeEvtaNorNumberCardItem

class SeverityListCollectJob(private val activity: PracticeReportActivity) {
    suspend fun run(){
        activity.viewModel.ghostImages.flow.collect(SeverityCardsCollector(activity))
    }
    class SeverityCardsCollector(private val activity: PracticeReportActivity): FlowCollector<List<GFESolleVelSeverity>>{
        override suspend fun emit(value: List<GFESolleVelSeverity>) {
            with(activity) {
                // Cards are labelled from 1 while their click listeners get the 0-based index, so
                // the third severity shows "3" and passes 2 to CardClickListener. An empty list
                // calls setCardItem with no items.
                val items = Array<PracticeEvtaNorNumberCardItem>(value.size) { i ->
                    PracticeEvtaNorNumberCardItem(
                        content = (i + 1).toString(), severity = value[i], onClick = CardClickListener(i,1, activity)
                    )
                }

                binding.cardContainer.setCardItem(*items)
            }
        }
    }
}
