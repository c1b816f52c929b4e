package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CheckBoxOptionView(context: Context, attrs: AttributeSet) : LinearLayout(context,attrs) {

    var isChecked : Boolean = false
    /**
     * Null until assigned; the view sends no check changes until then.
     */
    var checkBoxClickListener: CheckBoxClickListener?= null

    interface CheckBoxClickListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

}
