/*
 * Room queries over users_subscribe match rows by uid plus either a product id or an entitlement,
 * and deletion clears every row for a uid.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_subscribe

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserSubscribeDao: BaseDao<UserSubscribeEntity>{
    @Query("SELECT entitlement FROM users_subscribe WHERE uid = :uid AND product_id = :productId")
    suspend fun loadUserSubscriptionStatus(uid: String, productId: String): String

    /**
     * Returns null when no row matches; when several rows match, Room yields the first one.
     */
    @Query("SELECT product_id, is_subscribe, status, start_time, expiry_time FROM users_subscribe WHERE uid = :uid AND entitlement = :entitlement")
    suspend fun loadUserSubscriptionInfo(uid: String, entitlement: String): UserSubscribeEntity?

    @Query("DELETE FROM users_subscribe WHERE uid=:uid")
    suspend fun deleteUserSubscriptionInfo(uid: String)
}
