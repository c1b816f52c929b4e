/*
 * Subclasses FlexboxLayout using the context-and-attributes constructor that XML inflation uses,
 * and adds no behaviour of its own.
 */
package kr.co.jaltabex.zenlevik.view.ai_report.report_content.full_swing.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexboxLayout

class SolvedProblemItemGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FlexboxLayout(context, attrs) {



}
