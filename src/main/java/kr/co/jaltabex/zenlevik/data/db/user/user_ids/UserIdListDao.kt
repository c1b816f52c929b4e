/*
 * Room DAO for the user_ids table; its only query returns the storeUUId column for the row
 * matching uid.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_ids

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserIdListDao : BaseDao<UserIdListEntity> {

    @Query("SELECT storeUUId FROM user_ids where uid is :uid")
    suspend fun getUserStoreUuid(uid: String): String

}
