package app.ui.component

import kr.co.jaltabex.zenlevik.R

/** GFSelection's selector: a large check box or a large radio button (a selector drawable each). */
enum class GFSelectionType(val imageResource: Int) {
    LARGE_CHECK(R.drawable.selector_gf_large_check),
    LARGE_RADIO(R.drawable.selector_gf_large_radio),
}
