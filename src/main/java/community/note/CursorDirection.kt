package community.note

/** Which way a cursor-paged community list is read from its cursor; [value] is the API's query value. */
enum class CursorDirection(val value: String) {
    NEXT("NEXT"),
    PREVIOUS("PREVIOUS"),
}
