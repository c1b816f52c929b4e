/*
 * Handles the filter view's search button and one club button. Mode 0 passes the chosen direction,
 * club and time range to the filter listener, and any other mode selects the iron club.
 */
package quasavex

import android.view.View
import app.databinding.DatePickerDialogBinding
import kr.co.jaltabex.zenlevik.engine.adapter.data.GFEClubType
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView

class FilterSearchClickListener(
    private val filterView: QuasaVexFilterView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the view's binding is of any other type.
                val binding2 = filterView.binding as DatePickerDialogBinding
                var startTime: Long
                var endTime: Long
                // When the close button is selected, 0 is sent for both times in place of the
                // stored range.
                if (!binding2.closeButton.isSelected) {
                    startTime = filterView.startTime
                    endTime = filterView.endTime
                } else {
                    startTime = 0L
                    endTime = 0L
                }
                filterView.filterListener?.invoke(filterView.direction, filterView.club, startTime, endTime)
            }

            else -> {
                filterView.selectClub(GFEClubType.IRON)
            }
        }
    }
}
