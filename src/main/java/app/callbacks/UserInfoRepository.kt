package app.callbacks

import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.data.remote.dto.user_info.UserInfoDTO
import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.domain.entity.handleApi

/** The signed-in user's record on the server (GET me), read by the purchase use cases. */
class UserInfoRepository(private val userInfoApi: UserInfoApi) {
    suspend fun getUserInfoByGoogleUid(): DataResult<UserInfoDTO> = handleApi({ userInfoApi.getUserInfo() }) { it }
}
