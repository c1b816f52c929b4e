package jalvira

/** The video analysis selector menus: pose direction, club and handedness. */
enum class SelectorMenuType {
    POSE,
    CLUB,
    HANDED,
}
