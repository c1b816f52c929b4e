/*
 * Handles report clicks, with `kind` choosing the action. KIND_AI_COMPARE calls openAllaRen with
 * "aireport". Any other kind shows a fragment dialog to guests. For other users it launches the
 * community note pre-processing screen through compareLauncher, passing the swing id and its
 * creation time converted to local display time.
 */
package app.report.flow

import android.content.Intent
import android.view.View
import app.firebase.UserInfoState
import app.time.DateFormatter
import java.text.SimpleDateFormat
import java.util.TimeZone
import kr.co.jaltabex.zenlevik.view.ai_report.main.ReportActivity
import kr.co.jaltabex.zenlevik.view.community.note.writing.pre_processing.GalraTecPreProcessingActivity

internal class ReportClickListener(
    private val activity: ReportActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_AI_COMPARE -> activity.openAllaRen("aireport")
            else -> {
                when {
                    UserInfoState.isGuest() -> activity.showFragmentDialog()
                    else -> {
                        // The swing's id is its creation time (the date initMetadata loads the swing by).
                        val createdAt = activity.swingId
                        // The id is read as UTC in the "yyyy-MM-dd HH:mm:ss" form and written in
                        // the device's zone with DateFormatter's pattern, so 12:00:00 UTC shows as
                        // 21:00 in a UTC+9 zone. A null parse or any exception leaves an empty
                        // string, and the screen is still launched.
                        val selectedTime = try {
                            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }
                            val date = inputDateFormat.parse(createdAt)
                            val timeFormat = SimpleDateFormat(DateFormatter.getDateTimePattern(), java.util.Locale.getDefault()).apply {
                                timeZone = TimeZone.getDefault()
                            }
                            when (date == null) {
                                true -> ""
                                false -> timeFormat.format(date)
                            }
                        } catch (_: Exception) {
                            ""
                        }
                        val intent = Intent(activity, GalraTecPreProcessingActivity::class.java).apply {
                            // The raw swing id is sent alongside the formatted time, so the
                            // receiving screen gets both forms.
                            putExtra("swing_id", activity.swingId)
                            // The note starts with its public toggle off, and its source is marked
                            // as the AI report.
                            putExtra("intent_param_community_write_is_public_toggle_on", false)
                            putExtra("intent_param_community_note_writing_source", "ai_report")
                            putExtra("intent_param_community_note_selected_time", selectedTime)
                        }
                        activity.compareLauncher.launch(intent)
                    }
                }
            }
        }
    }

    companion object {
        const val KIND_AI_COMPARE = 0
    }
}
