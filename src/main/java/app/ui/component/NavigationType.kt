package app.ui.component

import kr.co.jaltabex.zenlevik.R

/**
 * Header navigation icons. GFHeader tags each icon view with the entry's name, so
 * setControlFavorite finds the FAVORITE icon by it.
 */
enum class NavigationType(val iconResId: Int) {
    BACK(R.drawable.ic_gf_navigation_back),
    CLOSE(R.drawable.ic_gf_navigation_close),
    FAVORITE(R.drawable.ic_gf_navigation_favorite),
}
