/*
 * Handles the side pose button and a club button in the filter view: mode 0 selects the side
 * direction, and any other mode clears the club selection.
 */
package quasavex

import android.view.View
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEPoseDirection
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView

class FilterSideClickListener(
    private val filterView: QuasaVexFilterView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                filterView.selectDirection(GFEPoseDirection.SIDE)
            }

            else -> {
                filterView.selectClub(GFEClubType.NONE)
            }
        }
    }
}
