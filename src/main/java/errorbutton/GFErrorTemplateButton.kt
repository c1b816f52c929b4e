package errorbutton

/**
 * All fields are optional; both buttons default to hidden.
 */
data class GFErrorTemplateButton(
    val errorButtonText: String? = null,
    val errorButtonClickListener: (() -> Unit)? = null,
    val isRefreshButtonVisible: Boolean = false,
    val isStrokeArrowButtonVisible: Boolean = false
) {
    /** The form the home web view builds its reload button in: [isDialog] shows the refresh icon. */
    constructor(text: String, onClick: () -> Unit, isDialog: Boolean) : this(text, onClick, isDialog, false)
}
