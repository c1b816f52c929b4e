/*
 * After a date is picked, opens a 24-hour time picker preset to the current hour and minute and
 * hands the chosen date to NoteDateTimeSetListener. The activity's timePickerDialog field blocks a
 * second picker until the dismiss listener clears it.
 */
package dalretra

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity

class NoteDateSetListener(val activity: SydeTroWritingActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months count from 0, so January becomes 1 for the yyyy-MM-dd text built
        // later.
        val month = month + 1
        if (activity.timePickerDialog == null) {
            val now = Calendar.getInstance()
            activity.timePickerDialog = TimePickerDialog(activity, NoteDateTimeSetListener(year, month, dayOfMonth, activity), now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], true).apply {
                setOnCancelListener(NoteDialogCancelListener(activity, 0))
                show()
                setOnDismissListener(NoteDialogDismissListener(activity, 0))
            }
        }
    }
}
