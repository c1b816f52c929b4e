package app.domain.repo

import app.delegate.RemoteApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.CalnoRoApi

/**
 * Casts the remote API to CalnoRoApi and requests a share for one report.
 */
internal suspend fun getCalnoRoUrl(apiProvider: RemoteApiProvider, reportId: String) =
    (apiProvider.remoteApi as CalnoRoApi).webShareReport(
        reportId
    )
