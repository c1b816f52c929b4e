package toggle

/** Hears the soft keyboard open (true) or close, so the e-mail login screen moves its bottom button. */
fun interface ToggleCallback {
    fun animateBottomButton(isVisible: Boolean)
}
