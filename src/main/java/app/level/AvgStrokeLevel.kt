package app.level

/** Average stroke (score) band, by the server's key in the order of LevelLabels.levelNames; NONE when not given. */
enum class AvgStrokeLevel(val label: String) {
    LV1("lv1"), LV2("lv2"), LV3("lv3"), LV4("lv4"), LV5("lv5"), LV6("lv6"), LV7("lv7"), NONE("");
}
