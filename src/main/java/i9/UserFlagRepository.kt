package i9

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource

/** The user's flags (in-app review date and the seen-once markers), kept in the local user_flag table. */
class UserFlagRepository(val remoteDataSource: UserFlagDataSource)

/** The flag store the repository writes through (updateUserFlagInAppReviewDate and the other flag updates). */
class UserFlagDataSource(val api: UserLocalDataSource)
