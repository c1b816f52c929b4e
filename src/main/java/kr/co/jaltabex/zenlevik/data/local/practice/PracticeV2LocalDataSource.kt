/*
 * Stores and reads practice sessions, their swings, video info, problem settings and engine
 * results by passing each call straight to one of five injected DAOs. Practice-level reads are
 * limited to the user in UserInfoState.uid, while swing-level reads are not limited by user here.
 * Firestore and cloud sync flags are set separately for a practice and for each swing. Stored
 * problem rows go through PracticeMapper to become the GFESolleVel that the engine adapter uses.
 */
package kr.co.jaltabex.zenlevik.data.local.practice

import app.billing.PracticeMapper
import app.firebase.UserInfoState
import app.time.DateFormatter
import java.util.Date
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.PracticeV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultDao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.engine_result.PracticeSwingV2EngineResultEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.problem.PracticeProblemV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.swing.PracticeSwingV2Entity
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Dao
import kr.co.jaltabex.zenlevik.data.db.practice.v2.videoinfo.PracticeVideoInfoV2Entity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelType

class PracticeV2LocalDataSource(
    private val practiceV2Dao: PracticeV2Dao,
    private val practiceV2SwingDao: PracticeSwingV2Dao,
    private val practiceVideoInfoV2Dao: PracticeVideoInfoV2Dao,
    private val practiceProblemV2Dao: PracticeProblemV2Dao,
    private val practiceSwingV2EngineResultDao: PracticeSwingV2EngineResultDao,
) {
    /**
     * UserInfoState.uid is read on each call, so the result follows whichever user is current at
     * that moment and not the one present when this object was built.
     */
    suspend fun loadAllNotSyncedPractice() =
        practiceV2Dao.getNotSyncedFireStoreAllPractices(uid = UserInfoState.uid)

    suspend fun loadAllNotSyncedPracticeQuasaVex() =
        practiceV2SwingDao.getNotSyncedAllPracticeQuasaVex()

    suspend fun loadAllPracticeList() =
        practiceV2Dao.getAllPractices(uid = UserInfoState.uid)

    suspend fun loadPracticeData(practiceId: String) =
        practiceV2Dao.getPracticeV2Entity(practiceId)

    suspend fun loadPracticeSwing(practiceSwingId: String) =
        practiceV2SwingDao.getPracticeSwingBySwingId(swingId = practiceSwingId)

    suspend fun loadPracticeQuasaVex(practiceId: String) =
        practiceV2SwingDao.getPracticeQuasaVex(practiceId)

    suspend fun loadPracticeSwingV2EngineResultEntity(practiceSwingId: String) =
        practiceSwingV2EngineResultDao.readEngineResult(
            swingId = practiceSwingId,
        )

    suspend fun loadPracticeVideoInfo(practiceSwingId: String) =
        practiceVideoInfoV2Dao.getPracticeVideoInfoBySwingId(
            swingId = practiceSwingId,
        )

    /**
     * Returns only the raw data paths of swings that the DAO query counts as synced, not the swing
     * rows themselves.
     */
    suspend fun loadSyncedPracticeSwingMediaPaths() =
        practiceV2SwingDao.getSyncedPracticeSwingRawDataPath()

    /**
     * Each save is a single insert on one DAO, and several saves are not grouped into one
     * transaction. What happens when an id already exists depends on the DAO's insert.
     */
    suspend fun savePractice(data: PracticeV2Entity) {
        practiceV2Dao.insert(model = data)
    }

    suspend fun savePracticeProblem(data: PracticeProblemV2Entity) {
        practiceProblemV2Dao.insert(data)
    }

    suspend fun savePracticeSwing(data: PracticeSwingV2Entity) {
        practiceV2SwingDao.insert(model = data)
    }

    suspend fun savePracticeSwingV2EngineResult(data: PracticeSwingV2EngineResultEntity) {
        practiceSwingV2EngineResultDao.insert(data)
    }

    suspend fun savePracticeVideoInfo(data: PracticeVideoInfoV2Entity) {
        practiceVideoInfoV2Dao.insert(model = data)
    }

    /**
     * The Firestore flag is separate from the status flag set by updatePracticeIsSyncedStatus, so
     * marking one leaves the other unchanged.
     */
    suspend fun updatePracticeIsSyncedFireStore(practiceId: String, isCompleted: Boolean) =
        practiceV2Dao.updatePracticeIsSyncedFireStore(
            id = practiceId,
            isSyncedFireStore = isCompleted,
        )

    suspend fun updatePracticeIsSyncedStatus(practiceId: String, isSynced: Boolean) =
        practiceV2Dao.updatePracticeIsSyncedStatus(
            id = practiceId,
            isSyncedStatus = isSynced,
        )

    suspend fun updatePracticeSwingIsSyncedFireStore(practiceSwingId: String, isCompleted: Boolean) =
        practiceV2SwingDao.updatePracticeSwingIsSyncedFireStore(
            swingId = practiceSwingId,
            isSynced = isCompleted,
        )

    /**
     * This cloud flag is a different column from the swing's Firestore flag set just above, and
     * each one must be updated on its own.
     */
    suspend fun updatePracticeSwingIsSyncedCloud(practiceSwingId: String, isSynced: Boolean) =
        practiceV2SwingDao.updatePracticeSwingIsSyncedCloud(
            swingId = practiceSwingId,
            isSynced = isSynced,
        )

    /**
     * Finishes a practice by writing the final score, the end time and the status in one DAO
     * update. The progressRate value is stored as the score.
     */
    suspend fun updateSwingPracticeDataToEnd(
        id: String,
        progressRate: Float,
        status: String,
        end: String?,
    ) {
        // A null end is replaced with the current time, formatted when this call runs, so a
        // missing end time records the moment the practice is closed.
        practiceV2Dao.updatePracticeToEnd(
            id = id,
            score = progressRate,
            endTime = end ?: DateFormatter.formatDateTime(Date()),
            status = status,
        )
    }

    /**
     * Returns null at any of three steps: there is no problem row for the id, the mapper gives no
     * value, or the mapped problem has no item of the requested type. On success the result holds
     * only that one item and always uses STABLE mode, whatever mode the stored problem had.
     */
    suspend fun loadSelectedGFESolleVel(id: String, problemTypeRawValue: Int): GFESolleVel? {
        val practiceProblem = practiceProblemV2Dao.getPracticeProblem(id) ?: return null
        val gfeSolleVel = PracticeMapper.toSolleVel(practiceProblem) ?: return null
        // The raw int is turned into a GFESolleVelType with fromSwigValue before the lookup. An
        // item for any other type is not included in the result.
        val problemItem = gfeSolleVel.item(GFESolleVelType.fromSwigValue(problemTypeRawValue)) ?: return null
        return GFESolleVel(GFEEngineMode.STABLE, listOf(problemItem))
    }

    // Falls back to an empty STABLE problem when nothing is stored or it can't be mapped
    suspend fun loadGFESolleVel(practiceSwingId: String): GFESolleVel {
        val practiceProblem = practiceProblemV2Dao.getPracticeProblem(practiceSwingId)
            ?: return GFESolleVel(GFEEngineMode.STABLE, listOf<GFESolleVelItem>())
        val gfeSolleVel = PracticeMapper.toSolleVel(practiceProblem)
            ?: return GFESolleVel(GFEEngineMode.STABLE, listOf<GFESolleVelItem>())
        // Unlike loadSelectedGFESolleVel, the mapped value is returned unchanged, so it keeps all
        // its items and its stored mode.
        return gfeSolleVel
    }
}
