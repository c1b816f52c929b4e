/*
 * Classifies a nickname: fewer than two characters is SHORT with no server call; otherwise the
 * repository's availability check decides between VALID and ALREADY_USED.
 */
package app.userinfo.coroutine

import kr.co.jaltabex.zenlevik.domain.entity.DataResult
import kr.co.jaltabex.zenlevik.view.mypage.user_info.UserInfoViewModel
import validation.NicknameCheckResult

suspend fun checkNicknameResult(
    viewModel: UserInfoViewModel,
    nickname: String
): NicknameCheckResult {
    // 체크 1: 최소 길이 (2자 미만)
    if (nickname.length < 2) {
        return NicknameCheckResult.SHORT
    }

    // 체크 2: 서버 중복 확인 (2자 이상)
    val response = viewModel.repository.checkNicknameAvailable(nickname)
    // A failed request counts as taken, not available.
    val available = response is DataResult.Success && response.data

    return if (available) {
        NicknameCheckResult.VALID
    } else {
        NicknameCheckResult.ALREADY_USED
    }
}
