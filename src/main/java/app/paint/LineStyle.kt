package app.paint

/** How GuideLineView draws a guide line: not as a line, as a solid line, or dashed. */
enum class LineStyle { NONE, LINE, DASH_LINE }
