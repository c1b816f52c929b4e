/*
 * Click handler for the drawing menu: kind 0 highlights the line shape and every other kind
 * highlights the circle.
 */
package app.dalnoto.listener

import android.view.View
import app.dalnoto.ShapeType
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToMenuSelector

class LineCircleShapeClickListener(val selector: DalnoToMenuSelector, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kind) {
            0 -> selector.highlightMenu(ShapeType.LINE)
            else -> selector.highlightMenu(ShapeType.CIRCLE)
        }
    }
}
