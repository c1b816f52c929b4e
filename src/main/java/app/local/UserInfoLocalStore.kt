package app.local

import app.firebase.UserInfoState
import kotlinx.coroutines.CancellationException
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity

/** The signed-in user's stored record (user info table), read through [dao]. */
class UserInfoLocalStore(private val userInfoDao: UserInfoDao) {

    val dao = CurrentUserInfo()

    inner class CurrentUserInfo {
        /** The record of UserInfoState.uid; null when there is none or the read fails. */
        suspend fun getUserInfo(): UserInfoEntity? =
            try { userInfoDao.readUserInfo(UserInfoState.uid) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }

        suspend fun findUserInfo(): UserInfoEntity? = getUserInfo()
    }
}
