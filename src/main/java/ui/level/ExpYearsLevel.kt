package ui.level

import androidx.annotation.DrawableRes

/** Golf experience in years, by the server's key (lv1 = the shortest); NONE when not given. No level has its own icon. */
enum class ExpYearsLevel(val label: String, @DrawableRes val iconRes: Int? = null) {
    LV1("lv1"), LV2("lv2"), LV3("lv3"), LV4("lv4"), LV5("lv5"), LV6("lv6"), NONE("");
}
