// Stand-in for CalendarView 1.x: a small working month calendar, a RecyclerView with one item per month (header, then week rows of day cells).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.ChronoUnit

open class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /** Layouts of a day cell and of a month header; read from the app's cv_dayViewResource / cv_monthHeaderResource attributes. */
    var dayViewResource: Int = layoutAttr(context, attrs, "cv_dayViewResource")
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthHeaderResource: Int = layoutAttr(context, attrs, "cv_monthHeaderResource")
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter?.notifyDataSetChanged() }

    private var months: List<CalendarMonth> = emptyList()

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val count = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1
        months = (0 until count).map { monthOf(startMonth.plusMonths(it.toLong()), firstDayOfWeek) }
        adapter = MonthAdapter()
    }

    /** Sets up, then runs [completion] on the main thread once the months are laid out. */
    fun setupAsync(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek, completion: (() -> Unit)? = null) {
        // The months are built on the calling thread before this returns; the library's setupAsync
        // builds them in the background and returns at once.
        setup(startMonth, endMonth, firstDayOfWeek)
        post { completion?.invoke() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) scrollToPosition(index)
    }

    /** The name the app's callers use for [scrollToMonth]. */
    fun q0(month: YearMonth) = scrollToMonth(month)

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun monthOf(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = yearMonth.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = lead + yearMonth.lengthOfMonth()
        val start = first.minusDays(lead.toLong())
        val days = (0 until (cells + 6) / 7 * 7).map {
            val date = start.plusDays(it.toLong())
            val owner = when (YearMonth.from(date).compareTo(yearMonth)) {
                0 -> DayOwner.THIS_MONTH
                in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }
        return CalendarMonth(yearMonth, days.chunked(7))
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        var header: ViewContainer? = null
        val dayContainers = ArrayList<ViewContainer>()
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(root)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val inflater = LayoutInflater.from(context)
            val root = holder.root
            root.removeAllViews()
            holder.dayContainers.clear()
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0 && headerBinder != null) {
                val view = inflater.inflate(monthHeaderResource, root, false)
                root.addView(view)
                headerBinder.bindContainer(headerBinder.createContainer(view).also { holder.header = it }, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            if (dayViewResource == 0) return
            for (week in month.weekDays) {
                val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                for (day in week) {
                    val view: View = inflater.inflate(dayViewResource, row, false)
                    row.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    // A new container is made for every day cell on every bind, because the rows
                    // are rebuilt each time; the library's CalendarView makes a cell's container
                    // once and afterwards only calls bind on it.
                    val container = binder.create(view)
                    holder.dayContainers.add(container)
                    binder.bind(container, day)
                }
            }
        }
    }

    private companion object {
        fun layoutAttr(context: Context, attrs: AttributeSet?, name: String): Int {
            val id = context.resources.getIdentifier(name, "attr", context.packageName)
            if (attrs == null || id == 0) return 0
            val values = context.obtainStyledAttributes(attrs, intArrayOf(id))
            return try { values.getResourceId(0, 0) } finally { values.recycle() }
        }
    }
}
