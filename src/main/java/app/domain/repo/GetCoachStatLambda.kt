/*
 * Fetches coach statistics through the repository's api, passing coachId as uid and the period by
 * its enum name as lastStat.
 */
package app.domain.repo

import coach.CoachRepository

suspend fun getCoachStatLambda(
    repository: CoachRepository,
    coachId: String,
    fromDate: String,
    toDate: String,
    period: CoachStatPeriod
) = repository.api.getCoachStat(
    uid = coachId,
    date = fromDate,
    timeZone = toDate,
    lastStat = period.name
)
