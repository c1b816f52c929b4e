package errorbutton

/**
 * All fields are optional; both buttons default to hidden.
 */
data class GFErrorTemplateButton(
    val errorButtonText: String? = null,
    val errorButtonClickListener: (() -> Unit)? = null,
    val isRefreshButtonVisible: Boolean = false,
    val isStrokeArrowButtonVisible: Boolean = false
)
