/*
 * Reads and sets a per-user flag through UserFlagDao, keyed by the uid held in UserInfoState. The
 * reader answers true for guests or an empty uid without touching the DAO. The updater skips
 * guests only. Both log DAO exceptions and never rethrow them.
 */
package app.usecase.flag

import android.util.Log
import app.firebase.UserInfoState
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao

class PostureOnboardingFlagUseCase(
    private val dao: UserFlagDao
) {
    suspend fun execute(): Boolean {
        // 회원에 따른 처리
        val uid = when {
            UserInfoState.isDefaultOrGuest() || UserInfoState.uid.isEmpty() -> {
                // Returning true here skips the DAO lookup entirely, so guests are always reported
                // as having seen the flag.
                return true
            }
            else -> UserInfoState.uid
        }
        
        return try {
            val hasSeenTooltip = dao
                .readUserFlagHasSeenAiReportAllaRenToolTip(uid) ?: false
            hasSeenTooltip
        } catch (e: Exception) {
            // 예외 처리 (DB 접근 오류 등)
            Log.e("TAG_DEBUG",
                "GetHasSeenAiReportAllaRenToolTipUseCase failed: ${e.message}"
            )
            // A failed read yields false, the same answer as a null DAO result.
            false
        }
    }
}

class UpdatePostureOnboardingFlagUseCase(
    private val dao: UserFlagDao
) {
    suspend fun execute() {
        // 회원에 따른 처리 (비회원은 업데이트 안함)
        val uid = when {
            UserInfoState.isDefaultOrGuest() -> {
                // Only the guest check applies here, so an empty uid from a non-guest still
                // reaches the DAO.
                return
            }
            else -> UserInfoState.uid
        }
        
        try {
            dao
                .updateUserFlagHasSeenAllaRenPostureOnboarding(uid, true)
        } catch (e: Exception) {
            // 예외 처리 (DB 접근 오류 등)
            Log.e("TAG_DEBUG",
                "UpdateHasSeenAllaRenPostureOnboardingUseCase failed: ${e.message}"
            )
        }
    }
}
