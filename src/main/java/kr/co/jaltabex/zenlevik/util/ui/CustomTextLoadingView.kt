/*
 * A full-area overlay inflated from dialog_for_text_loading. Its back button runs a
 * caller-supplied callback and then hides the overlay itself.
 */
package kr.co.jaltabex.zenlevik.util.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.view2.ButtonSizeType
import app.view2.setShadowOutline
import kr.co.jaltabex.zenlevik.R

class CustomTextLoadingView(
    context: Context,
    val attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * No-op by default; it runs before the view is set to GONE.
     */
    var onBackPressed: () -> Unit = {}

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_for_text_loading, this, true)

        setOnClickListener { /* for interface area don't get interactive */ }

        // The inflated layout must contain btn_back_to_main, which gets the click handler and the
        // shadow outline styling.
        findViewById<Button>(R.id.btn_back_to_main).apply {
                setOnClickListener {
                    onBackPressed.invoke()
                    this@CustomTextLoadingView.visibility = View.GONE
                }
                setShadowOutline(R.dimen.border_size_1dp, ButtonSizeType.SELECT_BUTTON)
            }
    }
}
