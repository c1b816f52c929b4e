/*
 * Keeps a user's swing list across two tables: rows behind quasaVexDao are the isAdvancedEngine =
 * false side, and rows behind swingV2ListDao are the true side. Reads query both DAOs and join the
 * results, with the v2 rows first. Updates and deletes take the isAdvancedEngine flag and send the
 * call to only one DAO. Most methods catch any Exception, log it through CommonUtils.logMessage,
 * and then return null or do nothing. currentUserIdProvider must be assigned before insertSwing is
 * called.
 */
package app.domain.repo

import app.billing.QuasaVexMapper
import app.domain.model.SwingSyncStatus
import javax.inject.Provider
import app.support2.CommonUtils
import javax.inject.Inject
import kr.co.jaltabex.zenlevik.data.db.swing.v1.SwingEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexDao
import kr.co.jaltabex.zenlevik.data.db.swing.v1.list.QuasaVexEntity
import kr.co.jaltabex.zenlevik.data.db.swing.v2.list.SwingV2ListDao

class QuasaVexRepository @Inject constructor(
    private val quasaVexDao: QuasaVexDao,
    val swingV2ListDao: SwingV2ListDao,
) {

    /**
     * This property is lateinit and is not set by injection here, so calling insertSwing before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var currentUserIdProvider: Provider<String?>

    // Insert
    suspend fun insertSwing(
        identifier: String,
        isAdvancedEngine: Boolean,
        entity: SwingEntity,
    ) {
        // A missing user does not stop the insert; the provider's null becomes an empty string in
        // the row.
        val userId = currentUserIdProvider.get() ?: ""

        // The row always goes to the quasaVexDao table, even when isAdvancedEngine is true; the
        // flag is stored as openBefore.
        val quasaVexEntity = QuasaVexEntity(
            swingId = identifier,
            userId = userId,
            openBefore = isAdvancedEngine,
            name = entity.name,
            swingDate = entity.swingDate,
            timeZone = entity.timeZone,
            isAnalyzed = entity.analyzed,
            clubType = entity.clubType,
            dirType = entity.dirType,
            mediaPath = entity.mediaPath,
            score = entity.score,
            favorite = entity.favorited,
            hand = entity.hand,
        )

        // Unlike the read and update methods, this has no try/catch, so a DAO failure reaches the
        // caller.
        quasaVexDao.insert(quasaVexEntity)
    }

    // Select
    suspend fun jalviRaListEntity(identifier: String): QuasaVexEntity? {
        // A failure is logged and returned as null, so callers cannot tell it apart from a null
        // returned by the DAO.
        return try {
            quasaVexDao.getQuasaVexEntity(identifier)
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "load swing list entity when use $identifier, exception message: ${exception.message}",
            )
            null
        }
    }

    suspend fun getSwingSyncStatuses(
        identifiers: List<String>,
    ): List<SwingSyncStatus> {
        // No try/catch here, so a failure in either DAO query reaches the caller.
        val swingV2SyncStatuses = swingV2ListDao.getSwingSyncStatusByIds(identifiers)
            .map {
                SwingSyncStatus(
                    identifier = it.swingId,
                    isAdvancedEngine = true,
                    isUploadSuccess = it.isUploadSuccess,
                )
            }
        val swingSyncStatuses = quasaVexDao.getSwingSyncStatusByIds(identifiers)
            .map {
                SwingSyncStatus(
                    identifier = it.swingId,
                    isAdvancedEngine = false,
                    isUploadSuccess = it.isUploadSuccess,
                )
            }
        // For ids [a, b], with a stored in v2 and b in the other table, the result is [a(true),
        // b(false)]. An id found in both tables appears once for each engine.
        return swingV2SyncStatuses + swingSyncStatuses
    }

    suspend fun getUnopenedReports(identifier: String): List<String>? {
        return try {
            // The let block receives the possibly null list from quasaVexDao, and orEmpty turns a
            // null from either DAO into an empty list. The v2 ids come first.
            quasaVexDao.getUnopenedReport(identifier)?.map { it.swingId }.let {
                swingV2ListDao.getUnopenedReport(identifier)?.map { entity -> entity.swingId }.orEmpty() + it.orEmpty()
            }
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "load swing list entity when use $identifier, exception message: ${exception.message}",
            )
            // Null means the query failed; "no unopened reports" is returned as an empty list
            // instead.
            null
        }
    }

    /** The user's swing list rows (both engines), as the swing reads use them. */
    suspend fun getUserSwings(userId: String) = getUserQuasaVexEntities(userId)?.filterIsInstance<swing.SwingItem>()

    /**
     * Elements come from the two QuasaVexMapper functions, so the list mixes both item types as
     * Any?. The v2 items come first.
     */
    suspend fun getUserQuasaVexEntities(userId: String): List<Any?>? {
        return try {
            quasaVexDao.getUserQuasaVexEntity(userId)?.map {
                QuasaVexMapper.toQuasaVexItem(it)
            }.let {
                swingV2ListDao.getUserQuasaVexEntity(userId)?.map { entity ->
                    QuasaVexMapper.toSwingV2ListItem(entity)
                }.orEmpty() + it.orEmpty()
            }
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "load swing list entity when use $userId, exception message: ${exception.message}",
            )
            null
        }
    }

    // Update
    suspend fun updateOpenBefore(
        identifier: String,
        isAdvancedEngine: Boolean,
    ) {
        try {
            // The flag picks exactly one table; the other table's row for the same id is left
            // unchanged.
            if (isAdvancedEngine) {
                swingV2ListDao.updateOpenBefore(identifier)
            } else {
                quasaVexDao.updateOpenBefore(identifier)
            }
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "update open before when use $identifier, exception message: ${exception.message}",
            )
        }
    }

    suspend fun updateSwingExcluded(
        identifier: String,
        isAdvancedEngine: Boolean,
    ) {
        try {
            if (isAdvancedEngine) {
                swingV2ListDao.updateSwingAsExcluded(identifier)
            } else {
                quasaVexDao.updateSwingAsExcluded(identifier)
            }
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "update swing analyze exclude when use $identifier, exception message: ${exception.message}",
            )
        }
    }

    /**
     * The favorite value is written as given, not toggled, into the table chosen by
     * isAdvancedEngine.
     */
    suspend fun updateSwingFavorite(
        identifier: String,
        isFavorited: Boolean,
        isAdvancedEngine: Boolean,
    ) {
        try {
            if (isAdvancedEngine) {
                swingV2ListDao.updateSwingFavorite(
                    swingId = identifier,
                    favorite = isFavorited,
                )
            } else {
                quasaVexDao.updateSwingFavorite(
                    swingId = identifier,
                    favorite = isFavorited,
                )
            }
        } catch (exception: Exception) {
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "update swing favorite when use $identifier, exception message: ${exception.message}",
            )
        }
    }

    // Delete
    suspend fun deleteSwings(identifiers: List<String>, isAdvancedEngine: Boolean) {
        // Each list row is removed. Every id in one call goes to the same table, so mixed-engine
        // lists need separate calls.
        try {
            if (isAdvancedEngine) {
                // Each id is a separate DAO call. If one call throws, the loop stops: ids before
                // it stay marked and the rest are skipped, and the error is only logged.
                identifiers.forEach { swingV2ListDao.updateSwingAsDeleted(it) }
            } else {
                identifiers.forEach { quasaVexDao.updateSwingAsDeleted(it) }
            }
        } catch (exception: Exception) {
            // The log message includes the whole id list and the engine flag, not just the id that
            // failed.
            CommonUtils.logMessage(
                "TAG_DEBUG",
                "delete swing list entities when use $identifiers," +
                    "isAdvancedEngine : $isAdvancedEngine , exception message: ${exception.message}",
            )
        }
    }
}
