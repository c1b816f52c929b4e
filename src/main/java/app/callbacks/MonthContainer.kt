/*
 * Holds a month's day list and its LinearLayout, which must be assigned before it is read.
 */
package app.callbacks

import android.widget.LinearLayout

class MonthContainer(val days: ArrayList<*>) {
    lateinit var monthLayout: LinearLayout
}
