/*
 * Fills a dialog with the bundled content_license.html asset. bindData inflates a layout holding a
 * WebView, loads the asset into it and adds the view to a container. bindListeners hides the two
 * choice buttons and turns the confirm button into a single dispatched action. initViews sets the
 * title's side margins, its text and its start alignment.
 */
package app.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.coach.ClickDispatcher
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class LicenseContent : BaseDialogFragment() {

    override fun bindData() {
        // The view is inflated with a null parent, so it gets no layout params until addView gives
        // it the container's defaults.
        val view = View.inflate(context, 2131558822, null)
        view.findViewById<WebView>(2131365442).loadUrl("file:///android_asset/content_license.html")
        contentView.findViewById<LinearLayout>(2131362962).addView(view)
    }

    override fun bindListeners() {
        contentView.apply {
            findViewById<Button>(R.id.btn_use).visibility = View.GONE
            findViewById<Button>(R.id.btn_not_use).visibility = View.GONE
            findViewById<Button>(R.id.btn_confirm).apply {
                setOnTouchListener(layoutHandler)
                text = resources.getString(2132017387)
                // Clicks are routed through ClickDispatcher with this fragment and code 28 rather
                // than a direct lambda.
                setOnClickListener(ClickDispatcher(this@LicenseContent, 28))
            }
        }
    }

    override fun initViews() {
        contentView.run {
            val horizontalMargin = this@LicenseContent.resources.getDimension(2131165276).toInt()
            // Keeps the existing top and bottom margins, falling back to 0, and replaces only the
            // left and right margins.
            findViewById<GFTextView>(R.id.tv_title).apply {
                (layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    horizontalMargin,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    horizontalMargin,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
            }
            findViewById<GFTextView>(R.id.tv_title).apply {
                text = resources.getString(2132017530)
                gravity = Gravity.START
            }
        }
    }
}
