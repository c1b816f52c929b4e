package masking

/** Corner radius, in dp, of the hole the swing compare onboarding mask cuts around a view. */
enum class RadiusType(val values: Float) {
    SMALL(8f),
    MEDIUM(12f),
    LARGE(16f),
}
