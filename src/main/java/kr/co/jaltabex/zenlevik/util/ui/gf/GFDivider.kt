/*
 * Horizontal divider line. init inflates the divider layout into this ConstraintLayout and applies
 * defaults of 32dp vertical padding, 1dp thickness and the border colour, and each setter later
 * changes one of these on the inflated views.
 */
package kr.co.jaltabex.zenlevik.util.ui.gf

import app.support2.viewIntDpToPx

import app.support2.viewDpToPx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import kr.co.jaltabex.zenlevik.R
import app.support2.UiHelper.Companion.viewDpToPx
import app.support2.UiHelper.Companion.viewIntDpToPx

class GFDivider(
    context: Context,
    val attr: AttributeSet?
) : ConstraintLayout(context, attr) {


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.divider, this, true)
        setDividerVerticalPadding(32)
        setDividerThickness(1f)
        setDividerColor(kr.co.jaltabex.zenlevik.R.color.semantic_border)
    }

    fun setDividerVerticalPadding(
        @IntRange(from = 0) paddingDp: Int
    ) {
        // The padding goes on divider_body, equal above and below the line and converted from dp
        // to pixels; left and right stay zero.
        findViewById<ConstraintLayout>(R.id.divider_body).setPadding(
            0,
            viewIntDpToPx(paddingDp),
            0,
            viewIntDpToPx(paddingDp)
        )
    }

    fun setDividerThickness(@FloatRange(from = 0.0) thicknessDp: Float) {
        // New params replace the line's old ones, giving full parent width and a height of the
        // thickness in pixels.
        findViewById<ImageView>(R.id.divider).layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                viewDpToPx(thicknessDp)
            )
    }

    fun setDividerColor(@ColorRes colorResId: Int) {
        findViewById<ImageView>(R.id.divider)
            .setBackgroundColor(context.getColor(colorResId))
    }
}
