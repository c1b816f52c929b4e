package app.dalnoto

/** The shape a touch on the manual drawing view draws; NONE draws nothing. */
enum class ShapeMode {
    NONE,
    LINE,
    ARROW,
    FREE,
    ANGLE,
    CIRCLE,
    RECT,
}
