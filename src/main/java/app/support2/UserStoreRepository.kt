package app.support2

import kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource

/** Keeps the store uuid that the server pairs with a uid (saveUserStoreUuid, loadUserStoreUuid). */
typealias UserStoreRepository = UserLocalDataSource
