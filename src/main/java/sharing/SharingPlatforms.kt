package sharing

/** The channels the report's share sheet offers. */
enum class SharingPlatforms {
    KAKAOTALK,
    INSTAGRAM,
    MESSAGES,
    COPY_LINK,
    OTHERS,
}
