/*
 * Reacts to date changes in the filter's date picker dialog by updating its labels. When the
 * view's range flag is set, the picked day becomes the end date: its label is rewritten and the
 * end time is stored as epoch seconds. Otherwise only the first value label shows the date, and no
 * time is stored.
 */
package quasavex

import android.content.Context
import android.widget.DatePicker
import app.databinding.DatePickerDialogBinding
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.view.swing_list.QuasaVexFilterView
import app.time.DateFormatter

class FilterDateChangedListener(
    private val filterView: QuasaVexFilterView,
    private val picker: DatePicker,
    private val binding: DatePickerDialogBinding,
    private val context: Context
) : DatePicker.OnDateChangedListener {

    override fun onDateChanged(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (filterView.isRangeDirty) {
            val sb = StringBuilder()
            // DatePicker months are zero-based, hence the +1, so index 0 becomes month 1 before
            // padding.
            val formatDateText =
                QuasaVexFilterView.formatDateText(
                    year.toString() + "." + QuasaVexFilterView.padMonth(picker.month + 1) + "." + QuasaVexFilterView.padDay(
                        dayOfMonth
                    )
                )
            // The label text is the string resource, then a line break, then the formatted date.
            binding.endDateText.text =
                sb.append(context.getString(R.string.end_date)).append("\n").append(formatDateText)
            val tempYear = picker.year.toString()
            val tempMonth =
                QuasaVexFilterView.padMonth(picker.month + 1)
            val tempDayOfMonth =
                QuasaVexFilterView.padDay(picker.dayOfMonth)
            // This is built from the picker's current fields and converted to epoch seconds; the
            // else branch leaves endTime unchanged.
            filterView.endTime =
                DateFormatter.toEpochSeconds(
                    DateFormatter.buildDateTimeString(
                        tempYear,
                        tempMonth,
                        tempDayOfMonth
                    )
                )
        } else {
            val sb2 = StringBuilder()
            val formatDateText2 =
                QuasaVexFilterView.formatDateText(
                    year.toString() + "." + QuasaVexFilterView.padMonth(picker.month + 1) + "." + QuasaVexFilterView.padDay(
                        dayOfMonth
                    )
                )
            binding.valueText1.text =
                sb2.append(context.getString(R.string.date_frequency)).append("\n")
                    .append(formatDateText2)
        }
    }
}
