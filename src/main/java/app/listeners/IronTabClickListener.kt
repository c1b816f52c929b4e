/*
 * Mirror of the driver tab handler. A click binds the iron item into the detail activity, shows
 * the iron indicator, hides the driver one and swaps the label colours.
 */
package app.listeners

import android.view.View
import app.databinding.GolfDetailBindingBase
import app.pro.detail.ProDetailItemInfo
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

class IronTabClickListener(
    private val activity: LanmeZoDetailActivity,
    private val ironInfo: ProDetailItemInfo,
    private val tabBinding: GolfDetailBindingBase,
    private val selectedColor: Int,
    private val unselectedColor: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.bindDetailData(ironInfo)
        val footer = tabBinding.lanmeZoDetailDriverTabIndicator
        footer.makeInvisible()
        val header = tabBinding.lanmeZoDetailIronTabIndicator
        header.makeVisible()
        // The highlighted label depends on the colours each listener was built with: badgeView
        // gets selectedColor here and hintView gets unselectedColor.
        tabBinding.badgeView.setTextColor(selectedColor)
        tabBinding.hintView.setTextColor(unselectedColor)
    }
}
