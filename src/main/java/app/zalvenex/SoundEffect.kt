package app.zalvenex

import kr.co.jaltabex.zenlevik.R

/** The sounds of the recording screen's live feedback: a perfect swing, or a swing with a problem to show. */
enum class SoundEffect(val soundResId: Int) {
    SUCCESS_GOOD(R.raw.success_good),
    SUCCESS_FEEDBACK(R.raw.sound_alert),
}
