package kr.co.jaltabex.zenlevik.view.mypage.user_info

/** What the user changed on the user-info screen; UserInfoViewModel.onEvent saves it. */
sealed class UserInfoEvent {
    sealed class Settings : UserInfoEvent() {
        data class OnChangeNickname(val nickname: String) : Settings()
        data class OnChangeExpYear(val label: String) : Settings()
        data class OnChangeDecadeAndYear(val year: Int) : Settings()
        data class OnChangeAvgDist(val unit: String, val yards: Int?, val meters: Int?) : Settings()
    }
}
