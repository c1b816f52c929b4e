package app.usecase.signup

import app.locale.LocaleHelper
import app.firebase.CrashReporter
import app.support2.UserFirestoreRepository
import com.google.firebase.Timestamp
import java.text.SimpleDateFormat
import java.util.Locale

class GetSignUpUserRegisterDateUseCase constructor(private val repository:UserFirestoreRepository) {
    /**
     * On UI we show the user register date time
     * @return String
     */
    suspend fun getRegisterDate(): String {
        // The cast throws if the repository returns anything other than a Timestamp, including
        // null.
        val timestamp = repository.getJoinTimestamp() as Timestamp
        val dateFormat:SimpleDateFormat = if (LocaleHelper.isKorean()) {
            SimpleDateFormat("yyyy년 MM월 dd일, HH:mm:ss", Locale.KOREA)
        } else if (LocaleHelper.isJapanese()) {
            SimpleDateFormat("yyyy年 MM月 dd日, HH:mm:ss", Locale.JAPAN)
        } else {
            SimpleDateFormat("MMMM dd, yyyy, HH:mm:ss", Locale.getDefault())
        }
        return dateFormat.format(
            (timestamp.seconds.let {
                it* 1000L
            }))
    }

    /** The signed-in Firebase user's uid, or null when nobody is signed in. */
    fun getUserId(): String? = repository.currentUserId()

    /** The signed-in user's document, or null when it is missing or can't be read. */
    suspend fun loadUserData() = repository.loadUser()

    /** A signed-in account without an e-mail address is recorded, so the gap shows in the crash reports. */
    fun handleMissingEmail() {
        CrashReporter.logException("handleMissingEmail", IllegalStateException("user ${getUserId()} has no email"))
    }
}
