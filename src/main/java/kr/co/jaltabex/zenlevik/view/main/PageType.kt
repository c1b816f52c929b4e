package kr.co.jaltabex.zenlevik.view.main

import kr.co.jaltabex.zenlevik.R

/**
 * The main screen's tabs. The order is the order in which MainActivity adds the tab fragments
 * and the bottom navigation lists its items: CurrentPageCollector picks both by ordinal.
 */
enum class PageType(val menuId: Int) {
    PAGE_HOME(R.id.tab_home),
    PAGE_GENERATE_SWING(R.id.tab_swing_analysis),
    PAGE_LIST(R.id.tab_swing_list),
    PAGE_PRACTICE(R.id.tab_practice),
    PAGE_COACH_NOTE(R.id.tab_coach);

    companion object {
        /** The page of a bottom navigation menu id; an unknown id falls back to home. */
        fun fromId(id: Int): PageType = values().firstOrNull { it.menuId == id } ?: PAGE_HOME

        fun fromMenuId(menuId: Int): PageType = fromId(menuId)
    }
}
