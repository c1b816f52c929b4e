package swing

/**
 * Whether a swing step shown on the good/bad step screen is a good example or a bad one.
 */
enum class GoodAndBadType {
    GOOD,
    BAD
}
