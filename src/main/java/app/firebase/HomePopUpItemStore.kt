/*
 * Holds one process-wide, mutable list of home pop-up items.
 */
package app.firebase

import kr.co.jaltabex.zenlevik.domain.entity.HomePopUpItem

object HomePopUpItemStore {
    val homePopUpItems: ArrayList<HomePopUpItem> = arrayListOf()
}
