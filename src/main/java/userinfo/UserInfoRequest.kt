package userinfo

import kr.co.jaltabex.zenlevik.data.remote.api.UserInfoApi
import kr.co.jaltabex.zenlevik.data.remote.dto.user_info.UserInfoDTO
import retrofit2.Response

/** The GET me call as handleApi takes it; tag is unused by the request. */
class UserInfoRequest(private val api: UserInfoApi, private val tag: Any?) : suspend () -> Response<UserInfoDTO> {
    override suspend fun invoke(): Response<UserInfoDTO> = api.getUserInfo()
}

/** handleApi's mapper for the user-info call: the body is taken as it is. */
object ApiErrorHandler : (UserInfoDTO) -> UserInfoDTO {
    override fun invoke(dto: UserInfoDTO): UserInfoDTO = dto
}
