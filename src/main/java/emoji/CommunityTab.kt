package emoji

/** Category of a community note: a realization (swing insight) or a chat post; NONE before one is picked. */
enum class CommunityTab {
    REALIZATION,
    CHAT,
    NONE,
}
