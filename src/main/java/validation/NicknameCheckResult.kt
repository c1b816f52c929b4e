package validation

import androidx.annotation.StringRes
import kr.co.jaltabex.zenlevik.R

/** The answer to a nickname check on the user-info sheet, with the message the sheet shows for it. */
enum class NicknameCheckResult(@StringRes val messageResId: Int) {
    VALID(R.string.nickname_info),
    SHORT(R.string.nickname_info),
    ALREADY_USED(R.string.error_nickname_duplicate),
    VALIDATING(R.string.nickname_info),
    NETWORK_ERROR(R.string.str_networkerror_title),
}
