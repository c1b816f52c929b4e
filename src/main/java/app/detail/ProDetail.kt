package app.detail

import app.pro.detail.ProDetailItemInfo

/**
 * A pro's detail: its driver and iron swings; a premium (paid) pro offers the subscription
 * button to users without one. [isProChanged] and [downloading] are the screen's own state.
 */
data class ProDetail(
    val id: Long = -1L,
    val isPremium: Boolean = false,
    val driver: ProDetailItemInfo = ProDetailItemInfo(),
    val iron: ProDetailItemInfo = ProDetailItemInfo(),
    val isProChanged: Boolean = false,
    val downloading: Boolean = false,
) {
    /** The subscription button shows for premium pros. */
    val trackVisible: Boolean get() = isPremium
}
