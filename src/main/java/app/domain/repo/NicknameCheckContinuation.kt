/*
 * Asks the remote API whether a nickname is free; remoteApi must implement NicknameCheckApi or the
 * cast throws.
 */
package app.domain.repo

import app.delegate.RemoteApiProvider
import kr.co.jaltabex.zenlevik.data.remote.api.NicknameCheckApi
import kr.co.jaltabex.zenlevik.domain.entity.nickname.NicknameCheckRequest

internal suspend fun checkNicknameAvailable(apiProvider: RemoteApiProvider, nickname: String) =
    (apiProvider.remoteApi as NicknameCheckApi).checkNicknameAvailable(
        NicknameCheckRequest(nickname)
    )
