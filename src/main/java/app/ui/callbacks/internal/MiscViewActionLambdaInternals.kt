package app.ui.callbacks.internal

import app.databinding.MyNoteReportBinding
import coachmark.CoachMark

// The case of app.ui.callbacks.MiscViewActionLambda (3: a coach mark shown below a note report
// screen's default emoticon) that nothing in the app creates and whose binding, MyNoteReportBinding,
// the source does not hold; it stands here, outside the build.
class MiscViewActionLambdaInternals(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (caseId) {
        else -> {
            val view = (extra as MyNoteReportBinding).myNoteReportEmoticonDefault
            val coachMark = target as CoachMark
            coachMark.showAlignBottom(view)
        }
    }
}
