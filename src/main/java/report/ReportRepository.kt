package report

import app.usecase.flag.PostureOnboardingFlagUseCase
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao

/** The AI report header's repository over the user flag DAO. */
class ReportRepository(private val userFlagDao: UserFlagDao) {
    /** Whether the user has seen the AI report tooltip (PostureOnboardingFlagUseCase reads that flag). */
    suspend fun hasSeenAllaRenToolTip(): Boolean = PostureOnboardingFlagUseCase(userFlagDao).execute()
}
