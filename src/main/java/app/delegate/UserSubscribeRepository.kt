package app.delegate

import kr.co.jaltabex.zenlevik.data.local.UserSubscribeLocalDataSource

/** The subscription use cases' repository: the local subscription record (load, save, delete by uid). */
typealias UserSubscribeRepository = UserSubscribeLocalDataSource
