package ui.level

/**
 * Golf-experience levels; [label] is the key that LevelHelper.getLevelText() turns into the
 * localized text (values()[i] is "lv${i + 1}", which findLevelByLabel() relies on). No level has
 * an icon of its own, so the profile screen shows its default image. NONE (no label) is last.
 */
enum class ExpYearsLevel(val label: String, val iconRes: Int? = null) {
    LV1("lv1"), LV2("lv2"), LV3("lv3"), LV4("lv4"), LV5("lv5"), LV6("lv6"), NONE("")
}
