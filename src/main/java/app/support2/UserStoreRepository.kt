package app.support2

/** The local user store under the name the subscription use cases give it. */
typealias UserStoreRepository = kr.co.jaltabex.zenlevik.data.local.UserLocalDataSource
