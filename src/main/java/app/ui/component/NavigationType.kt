package app.ui.component

import kr.co.jaltabex.zenlevik.R

/**
 * Header navigation icons, each with the word GFHeader shows over it. GFHeader tags each icon view with the entry's name, so
 * setControlFavorite finds the FAVORITE icon by it.
 */
enum class NavigationType(val iconResId: Int, val wordResId: Int) {
    BACK(R.drawable.ic_gf_navigation_back, R.string.common_back),
    CLOSE(R.drawable.ic_gf_navigation_close, R.string.common_close),
    FAVORITE(R.drawable.ic_gf_navigation_favorite, R.string.report_footer_favorite),
}
