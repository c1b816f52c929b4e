package app.paint

/** The body part whose rotation angle GuideLineView labels on a guide item, if any. */
enum class RotationTarget { NONE, SPINE, HIP, SHOULDER }
