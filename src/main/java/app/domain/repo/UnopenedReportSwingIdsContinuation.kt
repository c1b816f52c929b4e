/*
 * Fetches unopened report swing ids; ids must be a String.
 */
package app.domain.repo

internal suspend fun getUnopenedReportSwingIds(repository: QuasaVexRepository, ids: Any?) =
    repository.getUnopenedReports(
        ids as String
    )
