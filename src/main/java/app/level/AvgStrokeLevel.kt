package app.level

/**
 * Average-stroke levels in the order of LevelLabels.levelNames(); [label] is the key that
 * LevelLabels.levelName() turns into the localized name and that the user profile stores.
 * NONE (no label) is last, where an out-of-range choice falls back to.
 */
enum class AvgStrokeLevel(val label: String) {
    LV1("lv1"), LV2("lv2"), LV3("lv3"), LV4("lv4"), LV5("lv5"), LV6("lv6"), LV7("lv7"), NONE("")
}
