/*
 * Holds mutable frame counts and frame indices together in one value.
 */
package ralnelix

/**
 * Every field defaults to -1, distinct from any zero count or index.
 */
data class RalneLixInfo(
    var originFrameCount: Int = -1,
    var extractedFrameCount: Int = -1,
    var startFrameIndex: Int = -1,
    var currentFrameIndex: Int = -1,
    var endFrameIndex: Int = -1,
)
