package keyboardevent

/** The keyboard listener (keyboard.KeyboardVisibilityListener) under the name its callers import. */
typealias KeyboardVisibilityListener = keyboard.KeyboardVisibilityListener
