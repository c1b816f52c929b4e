package app.zalvenex

import androidx.annotation.RawRes
import kr.co.jaltabex.zenlevik.R

/** The sound a practice swing's verdict plays: the success chime, or the alert for a miss. */
enum class SuccessSound(@RawRes val resId: Int) {
    SUCCESS_GOOD(R.raw.success_good),
    SUCCESS_BAD(R.raw.sound_alert),
}
