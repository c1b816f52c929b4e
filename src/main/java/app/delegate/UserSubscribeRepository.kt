package app.delegate

/** The user's stored subscription record under the name the subscription use cases give it. */
typealias UserSubscribeRepository = kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource
