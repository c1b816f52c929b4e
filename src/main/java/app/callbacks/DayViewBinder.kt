package app.callbacks

import android.view.View
import app.callbacks3.CalendarHeaderViewHolder
import com.kizitonwose.calendarview.model.CalendarMonth

/**
 * Creates and binds the container of a month view.
 */
interface DayViewBinder<T : TaggedDelegate> {

    fun createContainer(view: View): CalendarHeaderViewHolder

    /**
     * Fills a container made by createContainer with the given month.
     */
    fun bindContainer(container: T, month: CalendarMonth)
}
