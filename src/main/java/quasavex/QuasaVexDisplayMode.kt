package quasavex

/** What deleting the checked swings leads to: nothing checked, a plain delete, or a delete that asks about swings shared to a pro. */
enum class QuasaVexDisplayMode {
    DELETE_NO_ITEM,
    DELETE_NORMAL,
    DELETE_EXCEPTIONAL_SHARED_TO_PRO,
}
