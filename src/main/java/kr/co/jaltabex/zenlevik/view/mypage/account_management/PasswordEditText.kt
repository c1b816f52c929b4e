package kr.co.jaltabex.zenlevik.view.mypage.account_management

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import app.databinding.EditTextFormBaseBinding
import app.ui.base.BaseBindingView
import app.view2.makeGone
import app.view2.makeVisible
import account.PasswordTextWatcher
import kr.co.jaltabex.zenlevik.R

/**
 * The password field of the password change and sign-out screens: the input, its label, an underline and a comment
 * line that shows what is wrong. Enter hands the typed password to [onPasswordChanged].
 */
class PasswordEditText(context: Context, attrs: AttributeSet?) : BaseBindingView<EditTextFormBaseBinding>(context, attrs) {

    override val layoutResourceId: Int = R.layout.view_password_edittext

    var onPasswordChanged: (String) -> Any? = {}

    /** Whether the typed password has the length the screens ask for (six characters or more). */
    var isLengthValid: Boolean = false
        private set

    init {
        initView()
        binding.inputField.addTextChangedListener(PasswordTextWatcher(this, binding))
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onPasswordChanged(getCurrentPassword())
            false
        }
    }

    fun getCurrentPassword(): String = binding.inputField.text.toString()

    fun clearInput() {
        binding.inputField.setText("")
        resetInputState()
    }

    fun setWrongComment(@StringRes messageResId: Int) {
        binding.hintText.setText(messageResId)
        binding.hintText.setTextColor(context.getColor(R.color.gff_error2))
        binding.hintText.makeVisible()
        binding.divider.setBackgroundResource(R.color.gff_error2)
    }

    fun hideWrongComment() {
        binding.hintText.makeGone()
    }

    /** The password was accepted: the underline turns to the valid colour. */
    fun showValidState() {
        binding.divider.setBackgroundResource(R.color.defaults_blue50)
    }

    fun resetInputState() {
        hideWrongComment()
        setUnderLineColor(binding.inputField.text.isNullOrEmpty())
    }

    fun setUnderLineColor(isEmpty: Boolean) {
        binding.divider.setBackgroundResource(if (isEmpty) R.color.shape_underline else R.color.foc_text_33)
    }

    fun setLengthValid(isValid: Boolean) {
        isLengthValid = isValid
    }

    companion object {
        /** Focuses the input and opens the keyboard (posted once the field is laid out). */
        @JvmStatic
        fun applyPendingState(field: PasswordEditText) {
            field.binding.inputField.requestFocus()
            val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(field.binding.inputField, InputMethodManager.SHOW_IMPLICIT)
        }

        @JvmStatic
        fun runDeferred(field: PasswordEditText) = applyPendingState(field)
    }
}
