/*
 * Holds the month header cell of the calendar view, exposing its title text view from the bound
 * layout.
 */
package app.callbacks3

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer
import app.databinding.GolfTitleBindingBase
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView

class CalendarHeaderViewHolder(
    view: View
) : ViewContainer(view) {
    val headerText: GFTextView

    init {
        headerText = GolfTitleBindingBase.bind(view).itemCoachCalendarHeader
    }
}
