package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import kr.co.jaltabex.zenlevik.R

class CheckBoxOptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context,attrs) {

    var isChecked : Boolean = false
    /**
     * Null until assigned; the view sends no check changes until then.
     */
    var checkBoxClickListener: CheckBoxClickListener?= null

    /**
     * Sets the checked state and shows it on the row's square image; a change is reported to
     * [checkBoxClickListener].
     */
    fun setInternChecked(checked: Boolean) {
        val changed = isChecked != checked
        isChecked = checked
        findViewById<ImageView>(R.id.square_image)?.isSelected = checked
        if (changed) checkBoxClickListener?.onCheckedChanged(checked)
    }

    fun getInternChecked(): Boolean = isChecked

    interface CheckBoxClickListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

}
