package coachmark.position

/**
 * Where a report coach mark's arrow sits: TOP points at the anchor's centre; AlignStart and
 * AlignEnd keep the balloon to the start or end side, offset by the host's head margin.
 */
enum class ArrowPosition { TOP, AlignStart, AlignEnd }
