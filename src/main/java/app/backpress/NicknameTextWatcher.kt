/*
 * Classifies each nickname edit and passes the result to the activity; only onTextChanged does any
 * work. A too-short result is applied after 200 ms through a job kept in jobRef, so the next edit
 * can cancel it.
 */
package app.backpress

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.view.signup.nickname.SignUpNicknameActivity
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class NicknameTextWatcher(
    val activity: SignUpNicknameActivity,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (p0 == null) {
            activity.applyNicknameStatus(NicknameStatus.EMPTY)
            return
        }

        val text = p0.toString()
        // Cancelling first stops a stale short-length status from overwriting newer text. Null
        // input returns before this point and does not cancel.
        jobRef.element?.cancel()

        if (text.isEmpty()) {
            activity.applyNicknameStatus(NicknameStatus.EMPTY)
            return
        }

        // The checks run in order, so "a b" reports WHITE_SPACE, not LENGTH_SHORT. Length counts
        // UTF-16 chars, and 2 to 15 are allowed.
        val status = with(text) {
            if (contains(" ")) NicknameStatus.WHITE_SPACE
            else if (
                Pattern.compile("^[ㄱ-ㅎㅏ-ㅣ가-힣a-zA-Z0-9" +
                        "ぁ-んァ-ン一-龯々ーｦ-ﾟÀ-ÿŒœŸ" + // 일본어(히라가나, 가타카나, 한자) 및 라틴 확장 문자
                        "\\`\\!\\#\\$\\%\\^\\*\\_\\-\\+\\=\\{\\[\\(\\)\\}\\]\\:\\;\\?\\°\\、\\。\\’" + // 특수문자
                        "]*$").matcher(this).matches().not()
            ) NicknameStatus.SPECIAL_CHARACTER
            else if (length < 2) NicknameStatus.LENGTH_SHORT
            else if (length > 15) NicknameStatus.OVER_LENGTH
            else NicknameStatus.NORMAL
        }

        if (status == NicknameStatus.LENGTH_SHORT) {
            // Typing "a" and then "ab" within 200 ms cancels this job, so NORMAL is shown without
            // the short warning flashing.
            jobRef.element = scope.launch {
                delay(200)
                activity.applyNicknameStatus(status)
            }
            return
        }

        activity.applyNicknameStatus(status)
    }
}
