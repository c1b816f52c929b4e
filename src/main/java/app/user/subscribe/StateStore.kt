package app.user.subscribe

import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi

/** A source handed in lazily; SessionStore reads it through value. */
typealias StateStore<T> = Lazy<T>

/** The user-info API that SessionStore syncs from. */
typealias DispatcherMemento = UserInfoApi
