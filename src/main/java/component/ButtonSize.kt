package component

/** GFButton sizes by the vertical padding of the title, in dp. */
enum class ButtonSize(val paddingDp: Float) {
    DEFAULT(12f),
}
