package sharing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import calnoro.CalnoRoIconItem
import kr.co.jaltabex.zenlevik.R

/**
 * The channels the report's share sheet offers: the sheet shows [calnoroIconItem] (KakaoTalk only in Korean),
 * a click reports [info]'s id, and the shared link names the channel as [utmSource].
 */
enum class SharingPlatforms(
    val utmSource: String,
    @DrawableRes iconResId: Int,
    @StringRes labelRes: Int,
    val disableInOverseas: Boolean = false,
) {
    KAKAOTALK("kakaotalk", R.drawable.ic_share_kakaotalk, R.string.share_platform_kakaotalk, true),
    INSTAGRAM("instagram", R.drawable.ic_share_instagram, R.string.share_platform_instagram),
    MESSAGES("messages", R.drawable.ic_share_messages, R.string.share_platform_messages),
    COPY_LINK("copylink", R.drawable.ic_share_copy_link, R.string.share_platform_copy_link),
    OTHERS("others", R.drawable.ic_share_others, R.string.share_platform_others);

    data class PlatformInfo(val id: Int, @StringRes val labelRes: Int)

    val info = PlatformInfo(ordinal, labelRes)
    val labelInfo get() = info
    val calnoroIconItem = CalnoRoIconItem(ordinal, iconResId, labelRes)
}
