/*
 * Adds one analysed swing to the list store, reading it from the V2 or the older swing table
 * depending on isV2. Both branches read the row by id through the settings repository. A missing
 * row is reported to Crashlytics and nothing is stored, and a row whose analyticsStatus is "fail"
 * is silently skipped. The V2 branch builds the list row itself; the other branch delegates to
 * quasaVexRepository.insertSwing.
 */
package app.quasavex

import app.domain.repo.QuasaVexRepository
import app.domain.repo.RalleRelRepository
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListEntity
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

class CreateQuasaVexEntityUseCase(
    private val quasaVexRepository: QuasaVexRepository,
    private val settingsRepository: RalleRelRepository,
) {

    /**
     * When isV2 is true the swing is read from swingV2Dao and copied field by field into a
     * SwingV2ListEntity; otherwise the swingDao row goes through quasaVexRepository.insertSwing.
     */
    suspend operator fun invoke(swingId: String, isV2: Boolean) {

        if (isV2) {
            // Swing 정보 가져와 QuasaVexEntity 생성
            val swingEntityV2 = settingsRepository.swingV2Dao.readSwing(swingId)

            // A missing row is treated as an error worth reporting, unlike a failed analysis,
            // which returns quietly.
            if (swingEntityV2 == null) {
                val ex = Exception("CreateQuasaVexEntityUseCase: swingEntityV2 is null")
                FirebaseCrashlyticsAccessor.reportWithException(ex)
                return
            }

            // 에러가 있으면 List 에 안쌓는다.
            if (swingEntityV2.analyticsStatus == "fail") {
                return
            }

            // userId falls back to an empty string when no current user is available, and
            // openBefore always starts false for a newly inserted row.
            quasaVexRepository.swingV2ListDao.insert(
                SwingV2ListEntity(
                    swingId = swingId,
                    userId = (quasaVexRepository.currentUserIdProvider.get()) ?: "",
                    openBefore = false,
                    name = swingEntityV2.name,
                    swingDate = swingEntityV2.swingDate,
                    timeZone = swingEntityV2.timeZone,
                    isAnalyzed = swingEntityV2.analyzed,
                    clubType = swingEntityV2.clubType,
                    dirType = swingEntityV2.dirType,
                    mediaPath = swingEntityV2.mediaPath,
                    score = swingEntityV2.score,
                    favorite = swingEntityV2.favorited,
                    hand = swingEntityV2.hand
                )
            )

        } else {
            val swingEntity = settingsRepository.swingDao.readSwing(swingId)
            if (swingEntity == null) {
                val ex = Exception("CreateQuasaVexEntityUseCase: swingEntity is null")
                FirebaseCrashlyticsAccessor.reportWithException(ex)
                return
            }

            if (swingEntity.analyticsStatus == "fail") {
                return
            }

            quasaVexRepository.insertSwing(swingId, false, swingEntity)
        }
    }
}
