/*
 * Wraps a phone number text field and its hint label, and attaches a focus listener and a
 * PhoneNumberTextWatcher to the field when it is constructed. Callers read and write the text,
 * attach an enter-key action, move the cursor, set a background and raise the keyboard. The hint
 * is set only through the static setHintText. validNumberCallback holds a listener that
 * setValidNumber or a direct assignment provides.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf.phone

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import app.ui.base.BaseBindingView
import app.ui.component.BackgroundHolder
import app.databinding.AbstractTextInputBinding
import focus.InputFocusListener
import kotlinx.coroutines.delay
import ui.phone.EditorActionListener
import ui.phone.PhoneNumberTextWatcher
import app.view2.makeVisible

class GFInputOptionPhoneNumber(context: Context, attrs: AttributeSet?) :
    BaseBindingView<AbstractTextInputBinding>(context, attrs) {

    private val layoutResId: Int = 2131558759

    init {
        initView()

        binding.gfInputOptionPhoneNumberEditText.setOnFocusChangeListener(
            InputFocusListener(this)
        )

        // 전화번호 입력 변경 감지
        binding.gfInputOptionPhoneNumberEditText.addTextChangedListener(
            PhoneNumberTextWatcher(this, binding.gfInputOptionPhoneNumberEditText)
        )
    }

    /**
     * Defaults to a no-op so it can be invoked without a null check.
     */
    var validNumberCallback: (Boolean) -> Unit = {}

    private fun setGfInputHint(text: String?) {
        binding.gfInputOptionPhoneNumberHint.text = text
        binding.gfInputOptionPhoneNumberHint.makeVisible()
    }

    fun getGfInputText(): String {
        return binding.gfInputOptionPhoneNumberEditText.text.toString()
    }

    /**
     * setText fires the text watcher installed in init, just as typing does.
     */
    fun setGfInputText(value: String) {
        binding.gfInputOptionPhoneNumberEditText.setText(value)
    }

    override val layoutResourceId: Int get() {
        return layoutResId
    }

    fun applyBackground(holder: BackgroundHolder) {
        binding.gfInputOptionPhoneNumberEditText.setBackgroundResource(holder.backgroundRes)
    }

    /**
     * Waits 500 ms in the caller's coroutine before focusing the field and asking for the
     * keyboard, so it must run in a scope that resumes on the main thread, because it touches
     * views.
     */
    suspend fun showKeyboardDelayed() {
        delay(500)
        binding.gfInputOptionPhoneNumberEditText.requestFocus()

        val imm = binding.gfInputOptionPhoneNumberEditText.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager

        imm.showSoftInput(
            binding.gfInputOptionPhoneNumberEditText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    fun setEnterKeyFunction(onEnter: () -> Unit) {
        binding.gfInputOptionPhoneNumberEditText.setOnEditorActionListener(
            EditorActionListener(onEnter)
        )
    }

    /**
     * The index must lie between 0 and the text length, otherwise setSelection throws.
     */
    fun setSelection(index: Int) {
        binding.gfInputOptionPhoneNumberEditText.setSelection(index)
    }

    fun setValidNumber(validNumber: (Boolean) -> Unit) {
        validNumberCallback = validNumber
    }

    companion object {
        /**
         * This is the only way to reach the private hint setter, and JvmStatic exposes it to Java
         * callers as a static method.
         */
        @JvmStatic
        fun setHintText(
            fragmentInputOption: GFInputOptionPhoneNumber,
            hint: String?
        ) {
            fragmentInputOption.setGfInputHint(hint)
        }

        const val DEFAULT_VALUE = 0
    }
}
