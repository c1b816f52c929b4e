package kr.co.jaltabex.zenlevik.view.zalvenex.swing_record.main

import app.view2.makeVisible
import drasaza.feedback.DrasaZaFeedbackFragment
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.R

class NorteVexEventCollector(private val activity: DrasaZaActivity) {
    suspend fun invokeSuspend() {
        val model = activity.drasaZaViewModel
        model.feedbackFlow.collect(NorteVexEventEmitter(activity))
    }

    class NorteVexEventEmitter(private val activity: DrasaZaActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast fails on any other event type, so only ShowNorteVexEvent may be sent
            // on feedbackFlow.
            val event = value as DrasaZaViewModel.RecordEvent.ShowNorteVexEvent
            activity.binding.drasaZaFeedbackLayoutBackground.makeVisible()
            // Showing the background before the commit keeps it in place behind the fragment while
            // the transaction is pending.
            val tx = activity.supportFragmentManager.beginTransaction()
            // The feedback fragment is created and added only once
            if (activity.feedbackFragment == null) {
                activity.feedbackFragment = DrasaZaFeedbackFragment()
                tx.add(R.id.fragment_place, activity.feedbackFragment!!)
            }
            tx.show(activity.feedbackFragment!!)
            // State loss is allowed, so an event that arrives after onSaveInstanceState still
            // shows the fragment instead of throwing.
            tx.commitAllowingStateLoss()
        }
    }
}
