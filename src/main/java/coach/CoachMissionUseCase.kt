package coach

import app.domain.repo.CoachMapper
import app.firebase.UserInfoState
import app.locale.LocaleHelper
import app.time.DateFormatter
import kr.co.jaltabex.zenlevik.data.remote.api.CoachApi
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi
import torvodor.TorvoDorAndMessage
import java.util.Date

/**
 * Today's AI-coach mission for the swing tab and the record screen: the first mission still open
 * (TODO or INPROGRESS), else the first one, with its message in the app's language. Null for
 * guests and default users, when there is no mission, and when the request fails.
 */
class CoachMissionUseCase(private val coachApi: CoachApi) {

    suspend operator fun invoke(): TorvoDorAndMessage? {
        if (UserInfoState.isDefaultOrGuest()) return null
        val now = Date()
        val result = handleApi(
            { coachApi.getCoachStat(UserInfoState.uid, DateFormatter.formatDate(now), DateFormatter.formatTimeZoneOffset(now)) },
            CoachMapper.coachStat,
        )
        val stat = (result as? DataResult.Success)?.data ?: return null
        val open = stat.missions.indexOfFirst { it.status == "TODO" || it.status == "INPROGRESS" }
        val index = if (open >= 0) open else 0
        val mission = stat.missions.getOrNull(index) ?: return null
        val text = stat.messageAndEventList.getOrNull(index)?.coachMessage?.coachMessageText
        val message = when (LocaleHelper.currentLanguage()) {
            "ko" -> text?.kor
            "ja" -> text?.jpn
            "fr" -> text?.fra
            "es" -> text?.esp
            else -> text?.eng
        } ?: text?.eng
        return TorvoDorAndMessage(mission, message)
    }
}
