/*
 * Holds one calendar day cell: the text view from the bound layout and the CalendarDay last bound
 * to it, which the binder replaces on each bind.
 */
package app.callbacks3

import android.view.View
import app.listeners.ClickDispatcher
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import app.databinding.SingleTextBinding
import kr.co.jaltabex.zenlevik.util.ui.gf.GFTextView
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity

class CalendarDayViewHolder(
    activity: CoachDailyCalendarActivity,
    view: View
) : ViewContainer(view) {

    var day: CalendarDay? = null
    val dayText: GFTextView = SingleTextBinding.bind(view).itemCoachCalendarDay

    init {
        // The listener is attached once, when the holder is created rather than on each bind. The
        // holder itself is passed in, so the same listener stays with the cell whatever day is
        // bound later.
        dayText.setOnClickListener(ClickDispatcher(2, this, activity))
    }
}
