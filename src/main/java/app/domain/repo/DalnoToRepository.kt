/*
 * Loads and replaces locally stored DalnoTo metadata per id, with useNew picking the V2 storage
 * methods.
 */
package app.domain.repo

import app.dalnoto.DalnoToMetaData
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.local.DalnoToLocalDataSource

class DalnoToRepository(val localDataSource: DalnoToLocalDataSource) {

    /**
     * Any exception gives an empty list, which looks the same as nothing saved.
     */
    suspend fun loadDalnoTo(id: String, useNew: Boolean): List<DalnoToMetaData> {
        return try {
            if (useNew) localDataSource.loadDalnoToV2(id) else localDataSource.loadDalnoTo(id)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Replaces rather than merges: entries for the id are deleted first and then each item is
     * created, so an empty list clears them.
     */
    suspend fun saveDalnoTo(id: String, list: List<DalnoToMetaData>, useNew: Boolean): Boolean {
        return try {
            if (useNew) {
                localDataSource.deleteDalnoToV2(id)
                for (item in list) {
                    localDataSource.createDalnoToV2(id, item)
                }
            } else {
                localDataSource.deleteDalnoTo(id)
                for (item in list) {
                    localDataSource.createDalnoTo(id, item)
                }
            }
            true
        } catch (e: Exception) {
            // Exceptions are logged and reported as false.
            CommonUtils.logErrorMessage("TAG_DB", "exception in saveDalnoTo : $e")
            false
        }
    }
}
