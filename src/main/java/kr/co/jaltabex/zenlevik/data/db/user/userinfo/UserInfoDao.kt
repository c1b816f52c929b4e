/*
 * Room queries on users_info, which is keyed by uid, so each method here touches at most one row.
 */
package kr.co.jaltabex.zenlevik.data.db.user.userinfo

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserInfoDao: BaseDao<UserInfoEntity>{
    @Query("SELECT * FROM users_info WHERE uid=:uid")
    suspend fun readUserInfo(uid: String): UserInfoEntity

    @Query("DELETE FROM users_info WHERE uid=:uid")
    suspend fun deleteByUid(uid: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUserInfo(entity: UserInfoEntity)
}
