package app.pro.repository

import kr.co.jaltabex.zenlevik.data.dto.pro.list.ProListDTO
import pro.ProInfo

/** The server's pro list as the pro setting screen shows it: paid pros are the advanced ones, rhythms per club. */
object ProListMapper : (ProListDTO) -> List<ProInfo> {
    override fun invoke(dto: ProListDTO): List<ProInfo> = dto.content.map { pro ->
        val img = pro.resource.img
        ProInfo(
            id = pro.id,
            isAdvancedPro = pro.isPaid,
            driverRhythm = pro.swings.firstOrNull { it.club == "DRIVER" }?.swingRhythm ?: -1f,
            ironRhythm = pro.swings.firstOrNull { it.club == "IRON" }?.swingRhythm ?: -1f,
            videoPath = pro.resource.video.preview,
            basicProImageUrl = img.profileNormal,
            selectedProImageUrl = img.profileSelected,
            currentProImageUrl = img.profileFocused,
            selectedCurrentProImageUrl = img.profileSelectedFocused,
        )
    }
}
