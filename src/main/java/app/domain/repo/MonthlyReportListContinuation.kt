/*
 * Fetches the monthly report list by casting the provider's API to MonthlyReportApi.
 */
package app.domain.repo

import app.shared.StatApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.report.MonthlyReportApi

suspend fun StatApiProvider.getMonthlyReportList() =
    (api as MonthlyReportApi).getMonthlyReportList()
