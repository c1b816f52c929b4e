/*
 * Wraps the local user data source in Api and then DataSource, so callers reach the
 * subscribe-prompt flag write through dataSource.api, which passes uid and flag straight through.
 */
package app.profile

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource

/** The user's stored profile flags, written through [dataSource]. */
class ProfileRepository(userLocalDataSource: UserLocalDataSource) {

    val dataSource = DataSource(Api(userLocalDataSource))

    class DataSource(val api: Api)

    class Api(private val userLocalDataSource: UserLocalDataSource) {
        suspend fun updateUserFlagHasSeenSubscribePromptDialog(uid: String, flagHasSeenSubscribePromptDialog: Boolean) {
            userLocalDataSource.updateUserFlagHasSeenSubscribePromptDialog(uid, flagHasSeenSubscribePromptDialog)
        }
    }
}
