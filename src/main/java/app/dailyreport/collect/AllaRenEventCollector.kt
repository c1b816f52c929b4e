package app.dailyreport.collect

import kotlinx.coroutines.CoroutineScope

/**
 * Sends one ToAllaRen event carrying both identifiers and suspends until the flow takes it.
 */
suspend fun CoroutineScope.AllaRenEventCollector(viewModel: DailyReportViewEventViewModel, compareFrom: String, compareTo: String) {
        viewModel.allaRenFlow.emit(DailyReportViewEventViewModel.ViewEvent.ToAllaRen(compareFrom, compareTo))
}
