/*
 * Validates the email input as the user types. On each change it enables titleText only for a
 * VALID result. It then uses the result's ordinal to style the input: ordinals 0 and 1 hide the
 * hint and set the focus background, while 2 and 3 show a string-resource hint in the same color
 * and put the input in its error state. Only onTextChanged does anything; the other two callbacks
 * are no-ops.
 */
package login

import android.text.Editable
import android.text.TextWatcher
import app.ui.component.BackgroundHolder
import app.databinding.InputFieldBinding
import app.databinding.InputFormBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.login.email.LoginWithEmailActivity
import validation.EmailValidator
import app.view2.makeGone

class InputValidationWatcher(val binding: InputFormBinding,
                             val activity: LoginWithEmailActivity
) : TextWatcher {

    override fun beforeTextChanged(
        text: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null text becomes the string "null" through toString. The validator runs again on the
        // next statement, so the enabled flag and the styling each come from a separate call on
        // the same text.
        binding.titleText.isEnabled = EmailValidator.validate(text.toString()) == EmailValidator.VALID
        // The first two results hide the hint, the last two show an error hint
        when (EmailValidator.validate(text.toString()).ordinal) {

            // Any ordinal above 3 matches no branch, so the hint and background keep their
            // previous state.
            0 -> {
                activity.binding.input.binding.gfInputHint.makeGone()
                activity.binding.input.setHintColorNormal()
                activity.binding.input.setBackgroundState(BackgroundHolder.FOCUS)
            }

            1 -> {
                activity.binding.input.binding.gfInputHint.makeGone()
                activity.binding.input.setHintColorNormal()
                activity.binding.input.setBackgroundState(BackgroundHolder.FOCUS)
            }

            // The error branches differ only in the string resource shown as the hint.
            2 -> {
                activity.binding.input.setGfInputHint(activity.getString(R.string.email_invalid))
                activity.binding.input.binding.gfInputHint
                    .setTextColor(activity.binding.input.context.getColor(2131100495))
                activity.binding.input.setErrorState()
            }

            3 -> {
                activity.binding.input.setGfInputHint(activity.getString(R.string.missing_segment))
                activity.binding.input.binding.gfInputHint
                    .setTextColor(activity.binding.input.context.getColor(2131100495))
                activity.binding.input.setErrorState()
            }
        }
    }

    override fun afterTextChanged(edit: Editable?) = Unit
}
