/*
 * Holds the option-box layout for choosing which pose angle types are shown. It exposes a
 * replaceable callback for option changes and a map from option ids to row view ids. Rows report
 * changes through OptionCheckBoxListener, which calls onOptionSelected.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import app.ui.base.BaseBindingView
import app.databinding.HeaderBindingBase
import kr.co.jaltabex.zenlevik.R
import pose.PoseAngleType
import selection.SelectionState

class VisibleOptionSelectView(
    context: Context,
    attrs: AttributeSet?
) : BaseBindingView<HeaderBindingBase>(context, attrs) {

    /**
     * Starts as a listener that ignores every change until a caller assigns one.
     */
    var onOptionSelected: (option: PoseAngleType, isChecked: Boolean) -> Unit = NoOpOptionListener

    override val layoutResourceId = R.layout._viewvisibleoptionbox

    /** Each option's id (PoseAngleType.id) to the view id of its row. */
    val selectedIndices = SparseIntArray()

    var selectionState = SelectionState(6)

    init {
        initBinding()
    }

    private object NoOpOptionListener : ((PoseAngleType, Boolean) -> Unit) {
        override fun invoke(option: PoseAngleType, isChecked: Boolean) {
            //do nothing
        }
    }
}
