package app.ui.component

import kr.co.jaltabex.zenlevik.R

/** The input-field backgrounds: normal, focused and error outlines. */
enum class BackgroundHolder(val backgroundRes: Int) {
    DEFAULT(R.drawable.bg_gf_input_default),
    FOCUS(R.drawable.bg_gf_input_focus),
    ERROR(R.drawable.bg_gf_input_error),
}
