package keyboard

/** Hears the soft keyboard open (true) and close. */
fun interface KeyboardVisibilityListener {
    fun onVisibilityChanged(isOpen: Boolean)
}
