/*
 * Opens AllaRen from the report screen each time a ToAllaRen event appears on the shared
 * allaRenFlow, forwarding the event's source to openAllaRen.
 */
package app.report.flow

import kotlinx.coroutines.flow.filterIsInstance
import app.report.flow.ReportViewModel.ReportEvent
import kotlinx.coroutines.flow.FlowCollector
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ToAllaRenCollector(private val activity: ReportActivity) {
    suspend fun collect() {
        // Other event types on the same flow are filtered out.
        activity.sharedViewModel.allaRenFlow.filterIsInstance<ReportEvent.ToAllaRen>().collect(ToAllaRenEmitter(activity))
    }

    internal class ToAllaRenEmitter(private val activity: ReportActivity) :
        FlowCollector<ReportEvent.ToAllaRen> {
        override suspend fun emit(value: ReportEvent.ToAllaRen) {
            activity.openAllaRen(value.source)
        }
    }
}
