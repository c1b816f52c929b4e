package app.repository

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource

/** Whether the user has seen the advanced-engine notice that the main screen shows once. */
class CourseRepository(private val userLocalDataSource: UserLocalDataSource) {
    /** True when the notice was seen, or when no flag is stored. */
    suspend fun fetchAgreement(uid: String): Boolean =
        userLocalDataSource.loadUserFlagHasSeenEngineAdvancedChangedView(uid) ?: true
}
