package dialog

/** What a confirm dialog reports: its confirm button, or its cancel. */
interface ConfirmListener {
    fun onConfirm()
    fun onCancel()
}
