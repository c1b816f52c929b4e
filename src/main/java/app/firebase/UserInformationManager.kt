package app.firebase

import app.domain.repo.SwingStatProvider
import app.support2.ContextUtils
import app.support2.UserLocalRepository
import app.support2.CommonUtils
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

object UserInformationManager {
    // The running app's user repository: the graph (and its database) belongs to the app, which this object may outlive.
    private val api: UserLocalRepository
        get() = (ContextUtils.createAppViewModel(
            ZenleVikApp.AppHelper.getContext(),
            SwingStatProvider::class.java
        ) as SwingStatProvider).getProvider()

    suspend fun createGuestUser() {
        UserInfoState.reset()
        api.ensureUserExists("guest_uid")
    }

    suspend fun loadUserFromDatabase() {
        // A non-empty uid means state is already loaded, so repeated calls keep the current user.
        if(UserInfoState.uid.isNotEmpty()){
            return
        }

        if(!FirebaseAuthManager.isCurrUserExists()){
            createGuestUser()
        } else {
            CommonUtils.logMessage("TAG_DB", "load User information From Database")
            val userId = FirebaseAuthManager.currentUser?.uid
            if(userId == null){
                createGuestUser()
                return
            }

            // The user must already exist in the local database; otherwise the session falls back
            // to a guest.
            val userDataEntity = api.localDataSource.loadUser(userId)
            if(userDataEntity != null)
            {
                com.google.firebase.messaging.CommonHelpers.logDebug("current User Exist ", userId, "TAG_DEBUG")
                UserInfoState.uid = userId
                // 참조 ID 값은 읽기만 하고 상태에는 반영하지 않는다.
                userDataEntity.currRefIdFrontDriver
                userDataEntity.currRefIdFrontIron
                userDataEntity.currRefIdSideDriver
                userDataEntity.currRefIdSideIron

                // uid is set before fromEntity, so a null result from getCurrentUserInfo leads to
                // createGuestUser, which sets uid to the guest uid.
                api.getCurrentUserInfo()?.let { UserInfoState.fromEntity(it) } ?: createGuestUser()
            }else {
                createGuestUser()
            }
        }
    }
}
