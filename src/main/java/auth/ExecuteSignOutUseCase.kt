/*
 * Signs a user out. It first checks user state and the network, then asks the remote user
 * repository to sign out. Only on a success result does it clear messaging topics, the auth token
 * and session, analytics and push identity, the user's local database rows and image folder, and
 * the in-memory user state, then reports true through the callback. A fail or error result, or any
 * thrown exception, reports false instead. Exceptions are also sent to the crash reporter together
 * with the uid.
 */
package auth

import android.os.Build
import analytics.MixpanelSetup
import app.callback.CallbackHelper
import app.firebase.FirebaseMessageManager
import app.firebase.UserInfoState
import app.image.ImageFileHelper
import app.image.StorageHelper
import app.image.StorageLocation
import app.support2.UserFirestoreRepository
import app.support2.UserLocalRepository
import com.onesignal.OneSignal
import java.io.File
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import kr.co.jaltabex.zenlevik.data.firebase.auth.FirebaseAuthManager
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.util.ZenleVikApp

/**
 * 기본 Sign out
 */
class ExecuteSignOutUseCase(
    private val repository: UserLocalRepository,
    private val remoteRepository: UserFirestoreRepository
) {

    // 유저별 폴더(.user/.uid)의 file data 지우기
    private fun deleteUserImageFiles(uid: String) {
        val context = ZenleVikApp.context
        // The folder is the external storage path ".user/.<uid>", so uid "abc" gives ".user/.abc".
        val path = StorageHelper.getDirPath(context, StorageLocation.EXTERNAL, ".user/.$uid")
        val userDir = File(path)
        if (userDir.isDirectory) {
            // File.delete only removes empty directories, so the children of each subdirectory are
            // deleted first. Only the top two levels are handled in this loop.
            userDir.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    file.listFiles()?.forEach { child ->
                        ImageFileHelper.deleteRecursively(child)
                    }
                }
                file.delete()
            }
        }
        // This runs even when the path is not a directory, and File.delete then returns false
        // without throwing.
        userDir.delete()
    }

    private suspend fun deleteUserDatabase(uid: String) {
        repository.deleteUser(uid)
        repository.deleteUserInfo(uid)
    }

    suspend fun signOut(uid: String, callback : (isSuccess : Boolean) -> Unit) {
        // Unavailable user state or no network reports failure and stops before the remote
        // sign-out below.
        if (UserInfoState.isUnavailable() || !ZenleVikApp.AppHelper.isNetworkAvailable()) {
            callback(false)
            return
        }

        try {
            val signOutResult = remoteRepository.signOut()
            when (signOutResult) {
                is DataResult.Success -> {
                    // Local cleanup starts only after the remote sign-out succeeded, so a failed
                    // remote call leaves the local session and data untouched.
                    FirebaseMessageManager.unsubscribeTopics()
                    FirebaseAuthManager.removeCurrentUserToken()

                    FirebaseAuthManager.firebaseAuthLogout()

                    MixpanelSetup.resetMixpanel()
                    OneSignal.logout()                                                  // onesignal 유저 정보 지우기
                    deleteUserDatabase(uid)                                                      // 유저 관련 data db 지우기
                    deleteUserImageFiles(uid)                           // 유저별 폴더에 있는 file data 지우기
                    UserInfoState.reset()                                                     // 로그인 user 정보 지우기
                    // The notification permission is reset only on Android 13 (API 33) and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) CallbackHelper.resetNotificationPermission(ZenleVikApp.context)
                    callback(true)
                }
                is DataResult.Fail -> {
                    val code = signOutResult.statusCode
                    callback(false)
                }
                is DataResult.Error -> callback(false)
            }
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(
                e,
                mapOf("when" to "ExecuteSignOutUseCase, current user uid : $uid")
            )
            callback(false)
        }
    }
}
