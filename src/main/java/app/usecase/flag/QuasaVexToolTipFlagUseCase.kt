/*
 * Pairs a flag reader with a flag writer over UserFlagDao for the uid in UserInfoState. The reader
 * returns true for guests or an empty uid. Otherwise it returns the DAO value, with null mapped to
 * false, or false after a logged exception. The writer sets its flag to true for non-guests only
 * and swallows DAO errors after logging them.
 */
package app.usecase.flag

import android.util.Log
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao

class QuasaVexToolTipFlagUseCase(
    private val dao: UserFlagDao 
) {
    suspend fun execute(): Boolean {
        // 회원에 따른 처리
        val uid = when {
            UserInfoState.isDefaultOrGuest() || UserInfoState.uid.isEmpty() -> {
                return true
            }

            else -> UserInfoState.uid
        }

        return try {
            val hasSeenTooltip = dao
                .readUserFlagHasSeenAllaRenPostureOnboarding(uid) ?: false
            hasSeenTooltip
        } catch (e: Exception) {
            // 예외 처리 (DB 접근 오류 등)
            Log.e("TAG_DEBUG",
                "GetHasSeenAllaRenPostureOnboardingUseCase failed: ${e.message}"
            )
            // Any Exception, including DB access errors, is logged under TAG_DEBUG and becomes
            // false, as a null read does.
            false
        }
    }
}

class UpdateQuasaVexToolTipFlagUseCase(
    private val dao: UserFlagDao
) {
    /** The swing list's name for [execute]. */
    suspend fun update() = execute()

    /**
     * An empty uid from a non-guest is not filtered and is passed to the DAO unchanged.
     */
    suspend fun execute() {
        // 회원에 따른 처리 (비회원은 업데이트 안함)
        val uid = when {
            UserInfoState.isDefaultOrGuest() -> {
                return
            }
            else -> UserInfoState.uid
        }
        
        try {
            dao
                .updateUserFlagHasSeenQuasaVexAllaRenToolTip(uid, true)
        } catch (e: Exception) {
            // 예외 처리 (DB 접근 오류 등)
            Log.e("TAG_DEBUG",
                "UpdateHasSeenAiReportAllaRenToolTipUseCase failed: ${e.message}"
            )
        }
    }
}
