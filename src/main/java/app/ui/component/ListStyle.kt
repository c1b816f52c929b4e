package app.ui.component

import kr.co.jaltabex.zenlevik.R

/** The selector icon a radio row of GFList shows. */
enum class ListStyle(val iconResId: Int) {
    SMALL_RADIO(R.drawable.selector_gf_small_radio),
}
