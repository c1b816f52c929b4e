package app.callbacks

import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.data.remote.dto.user_info.UserInfoDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** The signed-in user's account on the server (the caller is known from the access token). */
class UserInfoRepository(private val userInfoApi: UserInfoApi) {
    suspend fun getUserInfoByGoogleUid(): DataResult<UserInfoDTO> =
        handleApi({ userInfoApi.getUserInfo() }, { it })
}
