/*
 * Stores and reads local records of practice sessions and their swings by delegating to nine DAOs,
 * one per table. Reads take a practice id or swing id and hand back the DAO result unchanged. The
 * exceptions are loadPracticeSolleVel, which maps problem rows through SolleVelMapper, and
 * savePracticeSwingDebugInfo, which builds its entity through EngineDebugInfoMapper. Two list
 * queries are scoped to the user id read from UserInfoState at call time. The update methods set
 * end-of-session data or one of the separate sync flags kept on practice and swing rows.
 */
package kr.co.jaltabex.zenlevik.data.local.practice

import app.firebase.UserInfoState
import app.swing.EngineDebugInfoMetadata
import app.time.DateFormatter
import java.util.Date
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.PracticeEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.abnormality.PracticeSwingAbnormalityEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.enginedebug.PracticeSwingDebugInfoEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.problem.PracticeProblemEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.ixrato.PracticeIxraToEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.roi.PracticeRoiEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swing.PracticeSwingEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.swingposeandstep.PracticePoseAndStepEntity
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoDao
import kr.co.jaltabex.zenlevik.data.db.practice.v1.videoinfo.PracticeVideoInfoEntity
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEEngineMode
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVel
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFESolleVelItem
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.EngineDebugInfoMapper
import kr.co.jaltabex.zenlevik.engine.adapter.mapper.SolleVelMapper

/**
 * The class keeps no state beyond its DAOs, and every method makes its own DAO call with no shared
 * transaction. Saving a swing and its related rows therefore takes several inserts, and a failure
 * partway leaves the earlier rows in place.
 */
class PracticeLocalDataSource(
    private val practiceDao: PracticeDao,
    private val practiceSwingDao: PracticeSwingDao,
    private val practiceVideoInfo: PracticeVideoInfoDao,
    private val practiceSwingAbnormalityDao: PracticeSwingAbnormalityDao,
    private val practiceRoiDao: PracticeRoiDao,
    private val practiceIxraToDao: PracticeIxraToDao,
    private val practicePoseAndStepDao: PracticePoseAndStepDao,
    private val practiceProblemDao: PracticeProblemDao,
    private val practiceSwingDebugInfoDao: PracticeSwingDebugInfoDao,
) {

    /**
     * The nullable DAO result is passed through as is, so callers handle the missing case.
     */
    suspend fun loadPracticeData(id: String): PracticeEntity? {
        return practiceDao.getPracticeEntity(id)
    }

    /**
     * The swing id is also the key for the video info, abnormality, ROI, IxraTo, pose-and-step,
     * problem and debug info lookups below.
     */
    suspend fun loadPracticeSwing(swingId: String): PracticeSwingEntity? {
        return practiceSwingDao.getPracticeSwingBySwingId(swingId)
    }

    /**
     * Despite the parameter name, the value is passed to getPracticeQuasaVex as the key for a
     * list of swings.
     */
    suspend fun loadPracticeQuasaVex(swingId: String): List<PracticeSwingEntity> {
        return practiceSwingDao.getPracticeQuasaVex(swingId)
    }

    suspend fun loadPracticeVideoInfo(swingId: String): PracticeVideoInfoEntity? {
        return practiceVideoInfo.getPracticeVideoInfoBySwingId(swingId)
    }

    suspend fun loadPracticeSwingAbnormality(swingId: String): PracticeSwingAbnormalityEntity? {
        return practiceSwingAbnormalityDao.getPracticeSwingAbnormality(swingId)
    }

    suspend fun loadPracticeRoi(swingId: String): PracticeRoiEntity? {
        return practiceRoiDao.getPracticeRoiBySwingId(swingId)
    }

    /**
     * Delegates to getPracticeRhythmAndTempoBySwingId, whose result type is PracticeIxraToEntity.
     */
    suspend fun loadPracticeIxraTo(swingId: String): PracticeIxraToEntity? {
        return practiceIxraToDao.getPracticeRhythmAndTempoBySwingId(swingId)
    }

    suspend fun loadPracticeSwingPoseAndStep(swingId: String): PracticePoseAndStepEntity? {
        return practicePoseAndStepDao.getPracticePoseAndStepBySwingId(swingId)
    }

    /**
     * When no problem rows exist for the swing, this returns an empty GFESolleVel in
     * DEPRECATED engine mode instead of null, so callers always get a value to read.
     */
    suspend fun loadPracticeSolleVel(swingId: String): GFESolleVel {
        // The fallback applies only when the DAO returns null. An empty list still goes through
        // the mapper.
        return practiceProblemDao.getPracticeProblemListBySwingId(swingId)?.let {
            // with(SolleVelMapper) brings the mapper's extension function into scope for the
            // problem list.
            with(SolleVelMapper) { it.toGFESolleVelFromPracticeProblemEntity() }
        } ?: GFESolleVel(GFEEngineMode.DEPRECATED, emptyList<GFESolleVelItem>())
    }

    suspend fun loadPracticeSwingDebugInfo(swingId: String): PracticeSwingDebugInfoEntity? {
        return practiceSwingDebugInfoDao.getPracticeDebugInfoBySwingId(swingId)
    }

    /**
     * The index picks one problem row within the swing, so the pair (swingId, index) names one
     * row.
     */
    suspend fun getPracticeProblem(swingId: String, index: Int): PracticeProblemEntity? {
        return practiceProblemDao.getPracticeProblem(swingId, index)
    }

    /**
     * Unlike the practice queries below, no user id is passed here.
     */
    suspend fun loadAllNotSyncedPracticeQuasaVex(): List<PracticeSwingEntity> {
        return practiceSwingDao.getNotSyncedAllPracticeQuasaVex()
    }

    /**
     * Only the practice rows of the current user that are not yet flagged as synced to Firestore
     * are returned; swing rows are fetched separately by loadAllNotSyncedPracticeQuasaVex.
     */
    suspend fun loadAllNotSyncedPractice(): List<PracticeEntity> {
        val uid = UserInfoState.uid
        return practiceDao.getNotSyncedFireStoreAllPractices(uid)
    }

    /**
     * The user id is read on each call, so the list follows whichever user is current at that
     * moment.
     */
    suspend fun loadAllPracticeList(): List<PracticeEntity> {
        val uid = UserInfoState.uid
        return practiceDao.getAllPractices(uid)
    }

    /**
     * Returns the raw data paths of swing rows that the DAO query treats as synced.
     */
    suspend fun loadSyncedPracticeSwingMediaPaths(): List<String> {
        return practiceSwingDao.getSyncedPracticeSwingRawDataPath()
    }

    suspend fun savePractice(entity: PracticeEntity) {
        practiceDao.insert(entity)
    }

    suspend fun savePracticeSwing(entity: PracticeSwingEntity) {
        practiceSwingDao.insert(entity)
    }

    suspend fun savePracticeVideoInfo(entity: PracticeVideoInfoEntity) {
        practiceVideoInfo.insert(entity)
    }

    suspend fun savePracticeSwingAbnormality(entity: PracticeSwingAbnormalityEntity) {
        practiceSwingAbnormalityDao.insert(entity)
    }

    suspend fun savePracticeRoi(entity: PracticeRoiEntity) {
        practiceRoiDao.insert(entity)
    }

    suspend fun savePracticeIxraTo(entity: PracticeIxraToEntity) {
        practiceIxraToDao.insert(entity)
    }

    suspend fun savePracticeSwingPoseAndStep(entity: PracticePoseAndStepEntity) {
        practicePoseAndStepDao.insert(entity)
    }

    /**
     * The whole list goes to the DAO in a single insertAll call, and an empty list is passed
     * through unchanged.
     */
    suspend fun savePracticeProblemList(list: List<PracticeProblemEntity>) {
        practiceProblemDao.insertAll(list)
    }

    /**
     * The entity is built from the engine metadata and tagged with swingId before the insert, so
     * callers never construct it themselves.
     */
    suspend fun savePracticeSwingDebugInfo(swingId: String, metadata: EngineDebugInfoMetadata) {
        practiceSwingDebugInfoDao.insert(
            with(EngineDebugInfoMapper) { metadata.toPracticeSwingDebugInfoEntityFromMetadata(swingId) }
        )
    }

    /**
     * The DAO call takes the end time before mediaInfoJson, which is the reverse of this method's
     * parameter order. Keep the order in mind when changing either signature.
     */
    suspend fun updateSwingPracticeDataToEnd(
        id: String,
        duration: Float,
        mediaInfoJson: String,
        endDateTime: String?
    ) {
        // Without an explicit end time, the current time is stored
        practiceDao.updatePracticeToEnd(
            id,
            duration,
            endDateTime ?: DateFormatter.formatDateTime(Date()),
            mediaInfoJson
        )
    }

    /**
     * Practice rows carry two sync flags. This call sets only the Firestore one and leaves the
     * status flag untouched.
     */
    suspend fun updatePracticeIsSyncedFireStore(id: String, isSynced: Boolean) {
        return practiceDao.updatePracticeIsSyncedFireStore(id, isSynced)
    }

    /**
     * Sets only the status flag, independent of the Firestore flag set above.
     */
    suspend fun updatePracticeIsSyncedStatus(id: String, isSynced: Boolean) {
        return practiceDao.updatePracticeIsSyncedStatus(id, isSynced)
    }

    /**
     * Swing rows have their own Firestore flag, separate from the practice row's flag.
     */
    suspend fun updatePracticeSwingIsSyncedFireStore(id: String, isSynced: Boolean) {
        return practiceSwingDao.updatePracticeSwingIsSyncedFireStore(id, isSynced)
    }

    /**
     * Sets the swing's cloud flag; the Firestore flag for the same swing is updated separately.
     */
    suspend fun updatePracticeSwingIsSyncedCloud(id: String, isSynced: Boolean) {
        return practiceSwingDao.updatePracticeSwingIsSyncedCloud(id, isSynced)
    }

}
