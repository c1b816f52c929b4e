/*
 * Keeps one subscription record per uid through UserSubscribeDao. A save deletes every row for the
 * entity's uid and then inserts the new one, so it replaces rather than merges. A load queries by
 * uid with the fixed key "adv_v1" and turns any exception into null.
 */
package kr.co.jaltabex.zenlevik.data.local

import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeDao
import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeEntity

class UserSubscribeLocalDataSource(private val userSubscribeDao: UserSubscribeDao,){

    suspend fun saveUserSubscriptionInfo(subscribeEntity: UserSubscribeEntity) {
        val uid = subscribeEntity.uid
        // 현재 gfm uid에 해당하는 데이터 삭제
        deleteUserSubscriptionInfo(uid)

        // 새 데이터 입력
        userSubscribeDao.insert(subscribeEntity)
    }

    suspend fun loadUserSubscriptionInfo(uid: String): UserSubscribeEntity? {
        // Any exception gives null, the same result as a missing row.
        return try {
            userSubscribeDao.loadUserSubscriptionInfo(uid, "adv_v1")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deletes by uid only, without the "adv_v1" key used in loading.
     */
    suspend fun deleteUserSubscriptionInfo(uid: String) {
        userSubscribeDao.deleteUserSubscriptionInfo(uid)
    }
}
