package app.dalnoto

/** The tools of the manual drawing's menu bar; each but TEXT and NONE selects a [ShapeMode]. */
enum class ShapeType {
    NONE,
    LINE,
    ARROW,
    FREE,
    ANGLE,
    CIRCLE,
    RECT,
    TEXT,
}
