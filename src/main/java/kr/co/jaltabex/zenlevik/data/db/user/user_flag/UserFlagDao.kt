/*
 * Reads and writes single columns of the user_flag table, which holds one row per uid. Every
 * column except uid has a matching read and update pair. Each pair touches only its own column, so
 * a caller can change one flag without loading or rewriting the rest of the row.
 * readUserFlagEntity is the one query that returns the whole row.
 */
package kr.co.jaltabex.zenlevik.data.db.user.user_flag

import androidx.room.Dao
import androidx.room.Query
import kr.co.jaltabex.zenlevik.data.db.BaseDao

@Dao
interface UserFlagDao : BaseDao<UserFlagEntity> {

    /**
     * Returns the whole row for uid. Because uid is the primary key, at most one row can match.
     */
    @Query("SELECT * FROM user_flag where uid is :uid")
    suspend fun readUserFlagEntity(uid: String): UserFlagEntity

    /**
     * The date is stored as plain text and returned exactly as it was last written through
     * updateUserFlagInAppReviewDate. It is not parsed here.
     */
    @Query("SELECT inAppReviewDate FROM user_flag where uid is :uid")
    suspend fun readUserFlagInAppReviewDate(uid: String): String

    /**
     * An UPDATE that matches no row changes nothing and raises no error. This holds for every
     * update in this interface, so the row for uid must already exist before any flag is set.
     */
    @Query("UPDATE user_flag SET inAppReviewDate = :inAppReviewDate where uid is :uid")
    suspend fun updateUserFlagInAppReviewDate(uid: String, inAppReviewDate: String)

    @Query("SELECT hasSeenSubscribePromptDialog FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenSubscribePromptDialog(uid: String): Boolean
    @Query("UPDATE user_flag SET hasSeenSubscribePromptDialog = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenSubscribePromptDialog(uid: String, value: Boolean)

    /**
     * Unlike the other flag reads, this one is declared nullable, so callers must handle a null
     * result.
     */
    @Query("SELECT hasSeenUserProfile FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenProfile(uid: String): Boolean?
    @Query("UPDATE user_flag SET hasSeenUserProfile = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenProfile(uid: String, value: Boolean)

    @Query("SELECT hasSeenEngineAdvancedChangedView FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenEngineAdvancedChangedView(uid: String): Boolean
    @Query("UPDATE user_flag SET hasSeenEngineAdvancedChangedView = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenEngineAdvancedChangedView(uid: String, value: Boolean)

    @Query("SELECT hasSeenAiReportAllaRenToolTip FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenAiReportAllaRenToolTip(uid: String): Boolean
    @Query("UPDATE user_flag SET hasSeenAiReportAllaRenToolTip = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenAiReportAllaRenToolTip(uid: String, value: Boolean)

    @Query("SELECT hasSeenQuasaVexAllaRenToolTip FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenQuasaVexAllaRenToolTip(uid: String): Boolean
    @Query("UPDATE user_flag SET hasSeenQuasaVexAllaRenToolTip = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenQuasaVexAllaRenToolTip(uid: String, value: Boolean)

    @Query("SELECT hasSeenAllaRenPostureOnboarding FROM user_flag where uid is :uid")
    suspend fun readUserFlagHasSeenAllaRenPostureOnboarding(uid: String): Boolean
    @Query("UPDATE user_flag SET hasSeenAllaRenPostureOnboarding = :value where uid is :uid")
    suspend fun updateUserFlagHasSeenAllaRenPostureOnboarding(uid: String, value: Boolean)
}
