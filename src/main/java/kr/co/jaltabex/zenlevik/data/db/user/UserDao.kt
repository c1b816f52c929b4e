package kr.co.jaltabex.zenlevik.data.db.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kr.co.jaltabex.zenlevik.data.db.BaseDao

/**
 * readUser and isUserExist run the same query and both return null when no row has that uid.
 * updateUser returns the number of rows changed, 0 if the id is absent.
 */
@Dao
interface UserDao: BaseDao<UserEntity> {
    /**
     * User Info Read Query
     */
    @Query("SELECT * FROM table_user WHERE id = :uid")
    suspend fun readUser(uid: String): UserEntity?

    /**
     * Checking exist of user
     */
    @Query("SELECT * FROM table_user WHERE id = :uid")
    suspend fun isUserExist(uid: String): UserEntity?

    /**
     * User Info Update Query
     */
    @Update
    suspend fun updateUser(user: UserEntity): Int

    /**
     * Delete Query :: remove user from database
     */
    @Query("DELETE FROM table_user WHERE id = :uid")
    suspend fun deleteByUid(uid: String)
}
