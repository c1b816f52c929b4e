package app.dialog

class AlertDialogFragment : CommonDialogFragment() {

    /**
     * Primary maps onto the cancel slot and secondary onto the confirm slot.
     */
    fun setCancelButton(dialogButtonComponent: DialogButton) {
        this.cancelTextRes = dialogButtonComponent.text
        this.cancelClick = dialogButtonComponent.onClick
    }

    fun setConfirmButton(dialogButtonComponent: DialogButton) {
        this.confirmTextRes = dialogButtonComponent.text
        this.confirmClick = dialogButtonComponent.onClick
    }

    fun setMessageRes(messageResId: Int) {
        this.messageRes = messageResId
    }

    fun setTitleRes(titleResId: Int) {
        this.titleRes = titleResId
    }

    /**
     * Resets to a fixed icon resource, not to having no icon.
     */
    fun resetIconResId() {
        this.topIconRes = 2131231658
    }

    /**
     * Leaves only the confirm button, shown in the centre slot; the two-button row is cleared.
     */
    fun setSingleButton() {
        centerConfirmTextRes = confirmTextRes
        centerConfirmClick = confirmClick
        confirmTextRes = null
        confirmClick = null
        cancelTextRes = null
        cancelClick = null
    }

    /** The top icon (topIconRes) under the names the callers use. */
    var iconResId: Int?
        get() = topIconRes
        set(value) { topIconRes = value }
    var iconRes: Int?
        get() = topIconRes
        set(value) { topIconRes = value }

    /** A colour resource that tints the top icon; null leaves the icon's own colours. */
    var iconColorResId: Int? = null
    var iconColorRes: Int?
        get() = iconColorResId
        set(value) { iconColorResId = value }

    /** The dismiss callback (onDismissCallback) under the name the callers set. */
    var onDismiss: (() -> Unit)?
        get() = onDismissCallback
        set(value) { onDismissCallback = value }

    fun setPositiveButton(dialogButtonComponent: DialogButton) = setConfirmButton(dialogButtonComponent)

    fun setTitleText(titleResId: Int) = setTitleRes(titleResId)

    fun setMessageText(messageResId: Int) = setMessageRes(messageResId)

    /** Called before show: a dialog given only a positive button shows it alone in the centre. */
    fun prepare() {
        if (cancelTextRes == null && confirmTextRes != null) setSingleButton()
    }

    fun applyOptions() = prepare()

    override fun onStart() {
        super.onStart()
        iconColorResId?.let {
            binding.gfDialogTopIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), it))
        }
    }
}
