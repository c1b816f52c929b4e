/*
 * Routes a click on the report screen: mode 0 posts the activity's scroll task, and any other mode
 * opens the swing image download.
 */
package app.report.flow

import android.view.View
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity

class ReportButtonListener(val activity: ReportActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                activity.postScrollTask()
            }
            else -> {
                activity.openSwingImageDownload()
            }
        }
    }
}
