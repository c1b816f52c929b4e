package app.nickname

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/**
 * The local check of a typed nickname (UserInfoNicknameBottomSheet.validate), in the order the sheet's text watcher
 * reads: invalid characters first, VALID last.
 */
enum class BaseFragment(@StringRes val messageId: Int) {
    INVALID(R.string.nickname_error_invalid),
    WHITE_SPACE(R.string.nickname_error_white_space),
    SHORT(R.string.nickname_error_short),
    LONG(R.string.nickname_error_long),
    VALID(R.string.nickname_info),
}
