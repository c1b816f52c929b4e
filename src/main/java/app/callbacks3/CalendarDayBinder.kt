/*
 * Binds each day cell of the calendar view to its date. It chooses text style, colour and
 * background from the activity's dates collection, its startDate and the selectedDate passed in.
 * Every branch sets or clears the background, and bind resets the text and clickability first, so
 * a recycled cell carries nothing over from its previous day.
 */
package app.callbacks3

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.view2.setTextStyle
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import java.time.LocalDate
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.coach.report.stat.daily_stat.calendar.CoachDailyCalendarActivity

class CalendarDayBinder(
    private val activity: CoachDailyCalendarActivity,
    private val selectedDate: LocalDate
) : DayBinder<CalendarDayViewHolder> {

    override fun create(view: View): CalendarDayViewHolder {
        return CalendarDayViewHolder(activity, view)
    }

    /**
     * Branches are checked in order and the first match wins. A date that is both selected and in
     * dates gets the filled highlight. Selected alone gets coloured text with no background. Then
     * come entries in dates, then startDate itself, then earlier days greyed. Days outside this
     * month are always greyed and stay clickable.
     */
    override fun bind(container: CalendarDayViewHolder, day: CalendarDay) {
        // Storing the day keeps the holder in step with the date currently shown after recycling.
        container.day = day
        val dateNum = day.date
        val dayText = container.dayText

        dayText.text = dateNum.dayOfMonth.toString()
        dayText.isClickable = true

        if (day.owner == DayOwner.THIS_MONTH) {
            val date = selectedDate

            if (dateNum == date && activity.dates.contains(dateNum)) {
                dayText.setTextStyle(R.style.D3_M_bold, R.color.white)
                // The background is cast to GradientDrawable for tinting, so bg_rectangle must
                // inflate as a gradient drawable or the cast throws.
                dayText.setBackgroundResource(R.drawable.bg_rectangle)
                (dayText.background as GradientDrawable).setColor(activity.resources.getColor(R.color.haijin, null))
            } else if (dateNum == date) {
                dayText.setTextStyle(R.style.D3_M_bold, R.color.haijin)
                dayText.background = null
                // Only this branch turns clickability off; it is set back to true above for every
                // other bind.
                dayText.isClickable = false
            } else if (activity.dates.contains(dateNum)) {
                // Days with an entry in dates, other than the selected one, get the grey filled
                // background.
                dayText.setTextStyle(R.style.D3_R, R.color.black)
                dayText.setBackgroundResource(R.drawable.bg_rectangle)
                (dayText.background as GradientDrawable).setColor(activity.resources.getColor(R.color.gray_editText, null))
            } else if (dateNum == activity.startDate) {
                // startDate itself gets its own fill even without an entry in dates.
                dayText.setTextStyle(R.style.D3_R, R.color.black)
                dayText.setBackgroundResource(R.drawable.bg_rectangle)
                (dayText.background as GradientDrawable).setColor(activity.resources.getColor(R.color.bg_console, null))
            } else if (dateNum < activity.startDate) {
                // Days before the start date are greyed with the regular text style.
                dayText.setTextStyle(R.style.D3_R, R.color.gray_select)
                dayText.background = null
            } else {
                // Example: with startDate on the 10th and no entries, the 5th is greyed by the
                // branch above and the 12th lands here in black with no background.
                dayText.setTextStyle(R.style.D3_R, R.color.black)
                dayText.background = null
            }
        } else {
            dayText.setTextStyle(R.style.D3_R, R.color.gray_select)
            dayText.background = null
        }
    }
}
