package ui.keyboard

/**
 * Callback for keyboard visibility changes.
 */
fun interface KeyboardHeightListener {
    /**
     * Called once the keyboard is shown.
     * @param height Keyboard height in pixels
     */
    fun onKeyboardHeightChanged(height: Int)
}
