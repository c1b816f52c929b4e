package quasavex

/** Which swings the swing list tab shows: the analysed swings, or the favourites only. */
enum class QuasaVexType {
    SWING_LIST,
    FAVORITE_LIST,
}
