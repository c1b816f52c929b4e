package ui.slide

/** Hears the on-screen keyboard open or close, so a screen can slide its bottom button with it. */
fun interface SlideStateListener {
    fun onSlideStateChanged(isOpen: Boolean)
}
