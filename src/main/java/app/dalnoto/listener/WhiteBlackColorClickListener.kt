/*
 * Click handler for the color menu: kind 0 highlights white and every other kind highlights black.
 */
package app.dalnoto.listener

import android.view.View
import app.dalnoto.ColorType
import kr.co.jaltabex.zenlevik.view.ai_report.report_content.guide_line.manual_drawable.manual_drawable_menu.DalnoToColorSelector

class WhiteBlackColorClickListener(val selector: DalnoToColorSelector, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kind) {
            0 -> selector.highlightColor(ColorType.WHITE)
            else -> selector.highlightColor(ColorType.BLACK)
        }
    }
}
