/*
 * Click handler for the driver tab. It rebinds the detail activity to the driver item, shows the
 * driver indicator, hides the iron indicator and recolours the two labels.
 */
package app.listeners

import android.view.View
import app.databinding.GolfDetailBindingBase
import app.pro.detail.ProDetailItemInfo
import app.view2.makeInvisible
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.pro_setting.detail.LanmeZoDetailActivity

class DriverTabClickListener(
    val activity: LanmeZoDetailActivity,
    private val driverInfo: ProDetailItemInfo,
    private val tabBinding: GolfDetailBindingBase,
    private val activeColor: Int,
    private val inactiveColor: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // IronTabClickListener does the mirror image, so between the two listeners only the tapped
        // tab's indicator stays visible.
        activity.bindDetailData(driverInfo)
        val footer = tabBinding.lanmeZoDetailDriverTabIndicator
        footer.makeVisible()
        val header = tabBinding.lanmeZoDetailIronTabIndicator
        header.makeInvisible()
        tabBinding.badgeView.setTextColor(activeColor)
        tabBinding.hintView.setTextColor(inactiveColor)
    }
}
