/*
 * Reacts to each edit of the nickname field by resetting or flagging the sheet's feedback,
 * validity and confirm state, then validating the text. Text equal to the stored nickname counts
 * as valid and stops there, and an empty field stops before validation. The shared job reference
 * holds a pending delayed error so the next edit can cancel it.
 */
package app.nickname

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.jaltabex.zenlevik.R

class NicknameTextWatcher(
    val job: Ref.ObjectRef<Job>,
    val sheet: UserInfoNicknameBottomSheet,
    val scope: CoroutineScope) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s ?: return
        val string = s.toString()
        // Cancels a delayed error left over from the previous edit, so a stale message does not
        // show over newer text.
        job.element?.cancel()
        when {
            string == sheet.nickname && string.isNotEmpty() -> {
                sheet.resetFeedback()
                sheet.binding.divider.setBackgroundResource(R.color.shape_underline)
                sheet.setConfirmSelected(false)
                sheet.onValidityChanged(true)
                return
            }
            // An insert or delete, where the removed and added counts differ, marks the input
            // invalid until the stored nickname is typed back.
            before != count -> {
                sheet.resetFeedback()
                sheet.onValidityChanged(false)
            }
        }

        when {
            string.isEmpty() -> {
                sheet.run {
                    resetFeedback()
                    setConfirmSelected(false)
                    onValidityChanged(false)
                }
            }
            else -> {
                sheet.binding.divider.setBackgroundResource(R.color.shape_underline)
                sheet.setConfirmSelected(true)
            }
        }
        // Empty text was handled above, and the validator would accept it because its pattern
        // allows zero characters.
        if (string.isEmpty()) return
        val valid = UserInfoNicknameBottomSheet.validate(string)

        // the first result shows its error only after a short pause, the last one clears the feedback
        when (valid.ordinal) {
            0 -> {
                job.element = scope.launch {
                    delay(200)
                    sheet.showError(valid.messageId)
                    sheet.setConfirmSelected(false)
                }
            }
            4 -> sheet.resetFeedback()
            else -> {
                sheet.showError(valid.messageId)
                sheet.setConfirmSelected(false)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
