/*
 * Fetches the monthly perfect-incidence rate; statApi must implement SwingStatApi.
 */
package app.domain.repo

import app.stat.StatApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.SwingStatApi

internal suspend fun getPerfectIncidence(apiProvider: StatApiProvider) =
    (apiProvider.statApi as SwingStatApi).getPerfectIncidenceRateMonthly()
