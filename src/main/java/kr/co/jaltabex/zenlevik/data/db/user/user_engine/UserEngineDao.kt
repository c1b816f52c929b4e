/*
 * Room DAO giving single-column reads of a user's engine record, keyed by uid.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_engine

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

/**
 * Both reads return null when no row exists for the uid, so callers can tell a missing record from
 * a stored value.
 */
@Dao
interface UserEngineDao: BaseDao<UserEngineEntity> {
    /**
     * User Engine Version Info Read Query
     */
    @Query("SELECT engineVersion FROM table_user_engine WHERE uid = :uid")
    suspend fun getUserEngineVersion(uid: String): String?


    /**
     * User Has Changed Engine
     */
    @Query("SELECT hasUserChangedEngineByUser FROM table_user_engine WHERE uid = :uid")
    suspend fun getEngineChangedByUser(uid: String): Boolean?
}
