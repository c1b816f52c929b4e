package cancelaction

/** The subscription-cancel page asks to cancel. */
interface CancelClickListener {
    fun onCancelRequested()
}
