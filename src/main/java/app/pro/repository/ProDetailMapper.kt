/*
 * Turns the server's pro detail into the screen's model. It builds one ProDetailItemInfo per club,
 * DRIVER and IRON, from that club's swing plus the matching chart image and front and side videos.
 */
package app.pro.repository

import app.detail.ProDetail
import app.pro.detail.ProDetailItemInfo
import kr.co.jaltabex.zenlevik.data.dto.pro.ProContentSwingDTO
import kr.co.jaltabex.zenlevik.data.dto.pro.detail.ProDetailDTO

/** The server's pro detail as the pro detail screen shows it; tempos arrive in milliseconds. */
object ProDetailMapper : (ProDetailDTO) -> ProDetail {
    override fun invoke(dto: ProDetailDTO): ProDetail {
        val video = dto.resource.video
        val img = dto.resource.img
        fun item(club: String, chart: String, front: String, side: String): ProDetailItemInfo {
            // The first swing with this club label wins; when there is none, a default
            // ProContentSwingDTO supplies the values.
            val swing = dto.swings.firstOrNull { it.club == club } ?: ProContentSwingDTO()
            return ProDetailItemInfo(
                tempoRatio = swing.swingRhythm,
                rhythmTime = seconds(swing.swingTempo),
                backswingTime = seconds(swing.backswingTempo),
                downswingTime = seconds(swing.downswingTempo),
                swingTime = seconds(swing.swingTempo),
                graphImageUrl = chart,
                frontVideoUrl = front,
                sideVideoUrl = side,
            )
        }
        return ProDetail(
            id = dto.id,
            isPremium = dto.isPaid,
            driver = item("DRIVER", img.chartIxraToDriver, video.driverFront, video.driverSide),
            iron = item("IRON", img.chartIxraToIron7, video.iron7Front, video.iron7Side),
        )
    }

    /**
     * A negative time becomes -1, the missing-value mark; otherwise 1500 ms gives 1.5 and 0 gives
     * 0.
     */
    private fun seconds(ms: Int): Float = if (ms < 0) -1f else ms / 1000f
}
