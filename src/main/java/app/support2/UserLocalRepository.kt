/*
 * Wraps UserLocalDataSource for user, user-info and user-flag records, and sets up each user's
 * local storage. createDefaultUser creates the directories and a user with id default_uid whose
 * four reference ids are -1. ensureUserExists then either adopts an existing user or has
 * initUserData build a new one from that default_uid user. initUserData also saves a flag row and
 * creates the per-user directories. Each path that returns true sets UserInfoState.uid, and
 * getCurrentUserInfo later reads it.
 */
package app.support2

import android.util.Log
import app.firebase.UserInfoState
import app.image.StorageHelper
import app.image.StorageLocation
import app.media.InitUserDirectory
import app.media.ProMediaRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.co.jaltabex.zenlevik.data.db.user.UserEntity
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoEntity
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagEntity
import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

class UserLocalRepository(
    val localDataSource: UserLocalDataSource
) {
    suspend fun saveUserInfo(userInfo: UserInfoEntity) = localDataSource.saveUserInfo(userInfo)

    suspend fun deleteUser(uid: String) = localDataSource.deleteUserByUid(uid)

    suspend fun deleteUserInfo(uid: String) = localDataSource.deleteUserInfoByUid(uid)

    suspend fun updateUserInfo(userInfo: UserInfoEntity) = localDataSource.updateUserInfo(userInfo)

    suspend fun updateUserFlagHasSeenEngineAdvancedChangedView(uid: String) =
        localDataSource.updateUserFlagHasSeenEngineAdvancedChangedView(uid)

    // 특정 사용자의 정보가 있는지 확인합니다.
    suspend fun hasUserInfo(userId: String): Boolean {
        // True whenever any user info row loads for userId, whatever its content.
        return localDataSource.loadCurrentUserInfo(userId) != null
    }

    // 기본 사용자를 생성하고 초기화합니다.
    suspend fun createDefaultUser(): Boolean {
        // An exception from either directory step or from the save returns false, and
        // UserInfoState.uid stays unchanged.
        try {
            val helper = ZenleVikApp.AppHelper
            val context = helper.getContext()
            //ZenleVik 스윙 데이터 저장 디렉토리 생성
            withContext(Dispatchers.IO) { InitUserDirectory(context)() }
            // Pro 예제 파일 복사
            withContext(Dispatchers.IO) { ProMediaRepo.initProDirectory(context) }

            // 기본 사용자 정보 생성
            val default = UserEntity(
                id = "default_uid",
                currRefIdFrontDriver = -1L,
                currRefIdFrontIron = -1L,
                currRefIdSideDriver = -1L,
                currRefIdSideIron = -1L
            )
            localDataSource.saveUser(default)
        } catch (e: Exception) {
            Log.e("TAG_DEBUG", "create default User Failed, " + e.message)
            return false
        }
        // 래퍼런스는 설정하지 않음.
        UserInfoState.uid = "default_uid"
        return true
    }

    // 새로운 사용자 데이터를 초기화합니다.
    suspend fun initUserData(userId: String, defaultUser: UserEntity?) {
        // Without a source user nothing is saved, no directories are created and uid is not
        // switched.
        if (defaultUser == null) return

        // The new user copies the four reference ids from defaultUser; copied from the user that
        // createDefaultUser made, each one is -1.
        val userEntity = UserEntity(
            id = userId,
            currRefIdFrontDriver = defaultUser.currRefIdFrontDriver,
            currRefIdFrontIron = defaultUser.currRefIdFrontIron,
            currRefIdSideDriver = defaultUser.currRefIdSideDriver,
            currRefIdSideIron = defaultUser.currRefIdSideIron
        )
        localDataSource.saveUser(userEntity)
        // The user row and the flag row are both written before the directories are made and uid
        // is switched.
        saveInitialUserFlag(userId)

        val helper = ZenleVikApp.AppHelper
        val context = helper.getContext()

        // 사용자별 디렉토리 생성
        val path = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".user/.$userId")
        // Creates .user/.<userId> under the external location first, so that the .swing subfolder
        // below has a parent.
        StorageHelper.createDirectory(path)
        StorageHelper.createDirectory("$path/" + ".swing")
        
        // 사용자별 스윙 연습 디렉토리 생성
        val swingPracticePath = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".user/.$userId" )
        // Recomputes the same base path and adds a .swingpractice folder beside .swing.
        StorageHelper.createDirectory("$swingPracticePath/" + ".swingpractice")

        // CurrentUserInfo 생성
        UserInfoState.uid = userId

        // 레퍼런스 ID 조회 (결과는 사용하지 않음)
        userEntity.currRefIdFrontDriver
        userEntity.currRefIdFrontIron
        userEntity.currRefIdSideDriver
        userEntity.currRefIdSideIron
    }

    // 초기 사용자 플래그를 저장합니다.
    suspend fun saveInitialUserFlag(userId: String) {
        val userFlagEntity = UserFlagEntity(
            uid = userId,
            inAppReviewDate = ""
        )
        // The flag starts with an empty inAppReviewDate. ensureUserExists calls this only when it
        // finds no flag row.
        localDataSource.saveInAppReviewDate(userFlagEntity)
    }

    // 사용자 존재 여부를 확인하고 초기화합니다.
    suspend fun ensureUserExists(userId: String): Boolean {
        // An existing user keeps its row and only gains a flag row if it lacks one. Example: no
        // row for "abc" but a default_uid row exists, so "abc" is created with default_uid's
        // reference ids and true is returned.
        val user = localDataSource.loadUser(userId)
        return if (user != null) {
            UserInfoState.uid = userId

            // 레퍼런스 ID 조회 (결과는 사용하지 않음)
            user.currRefIdFrontDriver
            user.currRefIdFrontIron
            user.currRefIdSideDriver
            user.currRefIdSideIron

            // userFlag가 없으면 초기화
            val userFlag = localDataSource.loadUserFlagEntity(userId)

            if (userFlag == null) {
                saveInitialUserFlag(userId)
            }

            CommonUtils.logMessage("TAG_DEBUG", "init user metadata: $user")
            true
        } else {
            Log.i("TAG_DB", "No user exists. Insert one : $userId")
            // Returns false with uid unchanged when no default_uid row is found, for example
            // before createDefaultUser has succeeded.
            val default = localDataSource.loadUser("default_uid") ?: return false
            initUserData(userId, default)
            true
        }
    }

    // 현재 사용자 정보를 로드합니다.
    suspend fun getCurrentUserInfo(): UserInfoEntity? {
        // Uses the uid most recently set by createDefaultUser, initUserData or ensureUserExists.
        return localDataSource.loadCurrentUserInfo(UserInfoState.uid)
    }
}
