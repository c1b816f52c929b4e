package expand

/** Hears the soft keyboard open (true) or close, so the find-password screen moves its bottom button. */
fun interface ExpandedChangeListener {
    fun onExpandedChanged(expanded: Boolean)
}
