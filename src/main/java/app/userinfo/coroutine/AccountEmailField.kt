/*
 * Wraps an email editor in a ConstraintLayout and keeps the last accepted address while driving
 * the error text, change button and outline colour. The constructor stores the starting address
 * through setEmail, then attaches an EmailTextWatcher for live checks, an editor action that runs
 * submit, and a focus listener that is handed this object. submit accepts text the validator rates
 * VALID or NONE, passes it to onEmailSubmit and stores it.
 */
package app.userinfo.coroutine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.support2.CommonUtils
import app.ui.component.EditorActionListener
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.R
import validation.EmailValidator

class AccountEmailField(
    val container: ConstraintLayout,
    currentEmail: String
) {
    val emailField by CommonUtils.lazyInit { container.findViewById<EditText>(R.id.email_field_dialog) }
    val errorText by CommonUtils.lazyInit { container.findViewById<TextView>(R.id.error_text) }
    val changeButton by CommonUtils.lazyInit { container.findViewById<TextView>(R.id.btn_change_email) }
    val overlayView by CommonUtils.lazyInit { container.findViewById<View>(R.id.view_outline_email) }

    var onFocusChanged: (Boolean) -> Unit = {}
    /**
     * Last address given to setEmail; losing focus writes it back into the field.
     */
    private var email: String = ""
    var onEmailSubmit: (String) -> Unit = {}
    var onValidityChanged: (isValid: Boolean) -> Unit = {}

    init {

        // Runs before the text watcher is attached, so the starting address is not validated or
        // recoloured.
        setEmail(currentEmail)

        emailField.apply {
            addTextChangedListener(EmailTextWatcher(this@AccountEmailField))
            setOnEditorActionListener(EditorActionListener({
                submit()
            }, 0))
            setOnFocusChangeListener(OnFocusBackgroundListener(this@AccountEmailField))
        }

        // Replaces the no-op default; losing focus also drops unsubmitted edits by restoring the
        // stored address.
        onFocusChanged = { hasFocus ->
            if (hasFocus) {
                // make things visible
                errorText.makeVisible()
                changeButton.makeVisible()
            } else {
                // make things invisible
                errorText.makeInvisible()
                changeButton.makeInvisible()
            }
            if (!hasFocus) {
                setEmail(email)
            }
        }
    }

    fun submit() {
        val result = EmailValidator.validate(emailField.text.toString())
        when (result) {
            EmailValidator.VALID, EmailValidator.NONE -> {
                errorText.text = ""
                onEmailSubmit(emailField.text.toString())
                setEmail(emailField.text.toString())
            }

            else -> {
                errorText.makeVisible()
                errorText.setText(R.string.str_email_format_error)
                overlayView.setBackgroundResource(R.color.color_red_ff0000)
            }
        }
    }

    /**
     * setText here fires the text watcher synchronously, so the light grey outline set just after
     * wins over whatever colour the watcher picked.
     */
    fun setEmail(email: String) {
        errorText.makeInvisible()
        changeButton.makeInvisible()
        this.email = email
        emailField.setText(email)
        overlayView.setBackgroundResource(R.color.color_gray_dddddd)
        changeButton.setOnClickListener {
            emailField.requestFocus()
        }
    }

}
