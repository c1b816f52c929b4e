package coach

import app.domain.repo.CoachMapper
import app.domain.repo.getCoachStatLambda
import app.filter.FilterOption
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.remote.api.CoachApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.coach.CoachStat
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import java.util.Date

/** The AI-coach stat of a day ("yyyy-MM-dd") from the coach api, in the device's time zone. */
class CoachRepository(val api: CoachApi) {
    suspend fun refreshAndHandleApi(date: String, uid: String, lastStat: FilterOption): DataResult<CoachStat> =
        handleApi(
            { getCoachStatLambda(this, uid, date, DateFormatter.formatTimeZoneOffset(Date()), lastStat) },
            CoachMapper.coachStat,
        )
}
