package compat

import android.graphics.text.LineBreakConfig
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Android 13 text settings, kept apart so older releases never load them. */
@RequiresApi(33)
object Api33Helper {
    /** Breaks lines between phrases rather than inside words, which keeps Korean text readable. */
    fun applyTo(textView: TextView) {
        textView.lineBreakWordStyle = LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE
    }
}
