package information

/** The swing compare annotations that a non-subscriber's information sheet offers. */
enum class GuideType { GUIDE_LINE, SKELETON, SWING_PLANE, MOVEMENT }
