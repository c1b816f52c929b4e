package app.tag

/** GFTag sizes: S (pill, 8dp padding), L (compact) and L_B (compact with body text). */
enum class TagSize {
    TAG_SIZE_S,
    TAG_SIZE_L,
    TAG_SIZE_L_B,
}
