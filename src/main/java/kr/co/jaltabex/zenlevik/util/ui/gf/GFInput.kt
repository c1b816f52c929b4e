/*
 * Text input built on the search_2 binding. Its properties write the label, hint and helper text
 * into their views, and setBackgroundState swaps the field background, with resetState and
 * setErrorState as the two fixed states. setupEndIcon shows the end icon and widens the end
 * padding so text stays clear of it. The suspend helpers focus the field after a pause, and
 * createTextFlow exposes typed text as a Flow.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import app.support2.viewIntDpToPx

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import app.ui.base.BaseBindingView
import app.ui.component.BackgroundHolder
import app.ui.component.EditorActionListener
import app.ui.component.TextChangesCollector
import app.databinding.SearchBinding2
import app.listeners.ClickDispatcher
import app.view2.makeVisible
import focus.InputFocusListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import app.support2.UiHelper.Companion.viewIntDpToPx

class GFInput(
    context: Context,
    attributeSet: AttributeSet?
) : BaseBindingView<SearchBinding2>(context, attributeSet) {

    override val layoutResourceId = kr.co.jaltabex.zenlevik.R.layout.search_2

    /**
     * Read only by setupEndIcon, so a change shows on the icon at the next setupEndIcon call.
     */
    var endIconSelected = false

    init {
        initBinding()
        binding.gfInputEditText.onFocusChangeListener = InputFocusListener(this)
    }

    var gfInputLabel: String = ""
        set(value) {
            field = value
            binding.gfInputLabel.text = value
            binding.gfInputLabel.makeVisible()
        }

    var gfInputTextHint: String = ""
        set(value) {
            field = value
            binding.gfInputEditText.hint = value
        }

    /**
     * Initialised once, after the init block above has bound the layout; typing never updates this
     * field, so read text for the live value.
     */
    var gfInputText: String = binding.gfInputEditText.text.toString()
        set(value) {
            field = value
            binding.gfInputEditText.setText(value)
        }

    var gfInputHint: String
        get() = binding.gfInputHint.text.toString()
        set(value) {
            binding.gfInputHint.text = value
            binding.gfInputHint.makeVisible()
        }

    val text: String
        get() = binding.gfInputEditText.text.toString()

    fun setBackgroundState(state: BackgroundHolder) {
        val backgroundResId = state.backgroundRes
        binding.gfInputEditText.setBackgroundResource(backgroundResId)
    }

    fun resetState() {
        setBackgroundState(BackgroundHolder.DEFAULT)
        binding.gfInputEditText.clearFocus()
    }

    fun setupEndIcon() {
        with(binding) {
// set end icon, set padding right
            gfInputEndIcon.makeVisible()
            gfInputEndIcon.isSelected = endIconSelected
            val padding_left = viewIntDpToPx(8)
            val view_width = viewIntDpToPx(24)
            val padding_bottom = viewIntDpToPx(4)
            val padding_right = viewIntDpToPx(16)
            // Start padding is 16dp and end padding is 4 + 2×8 + 24 = 44dp, which leaves room for
            // the 24dp icon so text stops before it.
            gfInputEditText.setPadding(padding_right, 0, (padding_bottom + (padding_left * 2) + view_width), 0)
            gfInputEndIcon.setOnClickListener(ClickDispatcher(14, this@GFInput, binding))
        }

    }

    /** The field's bottom padding becomes the dimension [dimenRes]; the other sides stay. */
    fun setBottomPadding(dimenRes: Int) =
        setPadding(paddingLeft, paddingTop, paddingRight, resources.getDimensionPixelSize(dimenRes))

    fun setHintColorNormal() {
        binding.gfInputHint.setTextColor(context.getColor(kr.co.jaltabex.zenlevik.R.color.semantic_neutral_200))
    }

    fun setErrorState() {
        setBackgroundState(BackgroundHolder.ERROR)
    }


    suspend fun focusEditTextDelayed() {
        // Suspends for 500ms in the caller's coroutine; the focus and keyboard calls then touch
        // views, so the caller must run on the main thread.
        delay(500)
        with(binding.gfInputEditText) {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                this,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Cold flow: nothing runs until the flow is collected, and each collection builds its own
     * TextChangesCollector.
     */
    fun createTextFlow(): Flow<String> = callbackFlow { TextChangesCollector(this@GFInput).collect(this) }

    /**
     * keyboard click 액션 처리
     */
    fun setEnterKeyFunction(onEnter: () -> Unit) {
        // Replaces any earlier editor action listener on the field.
        binding.gfInputEditText.setOnEditorActionListener(EditorActionListener(onEnter, 0))
    }

    fun setGfInputTextMaxLength(maxLength: Int) {
        // A negative length is clamped to 0, which rejects every typed character; for example, -3
        // gives LengthFilter(0), and the new array replaces all earlier filters.
        val adjustedMaxLength = if (maxLength < 0) 0 else maxLength
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(adjustedMaxLength))
        binding.gfInputEditText.filters = filters
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Adds rather than replaces, so each call stacks another watcher.
        binding.gfInputEditText.addTextChangedListener(textWatcher)
    }

    // The members in the forms that the screens call them by.
    @JvmName("textNow") fun getText(): String = text
    @JvmName("assignGfInputHint") fun setGfInputHint(hint: String) { gfInputHint = hint }

    /** Focuses the field and opens the keyboard after the same pause as focusEditTextDelayed. */
    suspend fun showKeyboard() = focusEditTextDelayed()

    /** The keyboard closed: the field gives up its focus. */
    fun onKeyboardHidden() = binding.gfInputEditText.clearFocus()
}
