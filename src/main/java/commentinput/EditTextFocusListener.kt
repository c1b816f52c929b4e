package commentinput

import android.view.View
import android.widget.EditText
import kr.co.jaltabex.zenlevik.R

/**
 * Swaps the EditText's background when its focus changes: the cr70 stroke drawable while focused,
 * the inset cr5 drawable otherwise. It acts on the constructor's view, not on v.
 */
class EditTextFocusListener(private val view: EditText) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) = with(view) {
        val style = R.drawable.background_inset_stroke_rounded_cr5
        val borderColor = R.drawable.background_stroke_rounded_cr70

        val newBackgroundRes = if (hasFocus) borderColor else style
        setBackgroundResource(newBackgroundRes)
    }
}
