/*
 * Binds one calendar day cell. On the first bind it builds a TaggedDelegate container from
 * dateView through the config's DayCellBinder. On each bind it tags the cell and either shows it
 * and fills it for a real day, or hides it for a null day.
 */
package app.callbacks

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

internal class DayBinder(
    val config: DayConfig
) {
    var day: CalendarDay? = null
    lateinit var viewContainer: TaggedDelegate
    lateinit var dateView: View

    fun bind(c: CalendarDay?) {
        this.day = c

        val binder: DayCellBinder<TaggedDelegate> = config.viewBinder
        // dateView must be assigned before the first bind. The container is created once and
        // reused by every later bind.
        if (!::viewContainer.isInitialized) {
            viewContainer = binder.createContainer(dateView)
        }

        val container: TaggedDelegate = viewContainer

        // The tag identifies the bound date; empty cells use 0.
        val newTag = c?.date?.hashCode() ?: 0
        // The tag and visibility are written only when they differ from the current value, so
        // rebinding the same day changes neither.
        if (container.itemView.tag != newTag) {
            container.itemView.tag = newTag
        }

        if (c != null) {
            if (container.itemView.visibility != View.VISIBLE) {
                container.itemView.visibility = View.VISIBLE
            }
            binder.bindContainer(container, c)
        } else {
            if (container.itemView.visibility != View.GONE) {
                container.itemView.visibility = View.GONE
            }
        }
    }
}
