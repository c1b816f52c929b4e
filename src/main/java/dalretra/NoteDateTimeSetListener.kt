/*
 * Joins the picked date and time into one text, parses it, reformats it with the app's display
 * pattern and shows the result in the subtitle view.
 */
package dalretra

import android.app.TimePickerDialog
import android.widget.TimePicker
import app.time.DateFormatter
import app.view2.makeVisible
import kr.co.jaltabex.zenlevik.view.community.note.writing.main.SydeTroWritingActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteDateTimeSetListener(
    val year: Int,
    val month: Int,
    val day: Int,
    val activity: SydeTroWritingActivity
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Fields are not zero-padded, so a single-digit month, day, hour or minute goes in as one
        // digit; SimpleDateFormat parsing ignores pattern letter counts for separated numeric
        // fields and still reads them.
        val raw = "$year-$month-$day $hourOfDay:$minute"
        var sub = ""
        // a date that can't be parsed leaves the text empty
        try {
            val date: Date? = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(raw)
            val formatted = if (date != null) {
                SimpleDateFormat(DateFormatter.displayPattern(), Locale.getDefault()).format(date)
            } else {
                null
            }
            if (formatted != null) {
                sub = formatted
            }
        } catch (e: Exception) {
        }
        val subtitleText = activity.binding.subtitleText
        // The subtitle is made visible even when the text stayed empty.
        subtitleText.text = sub
        subtitleText.makeVisible()
    }
}
