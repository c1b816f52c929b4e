package app.dialog

class AlertDialogFragment : CommonDialogFragment() {

    /**
     * Primary maps onto the cancel slot and secondary onto the confirm slot.
     */
    fun setPrimaryButton(dialogButtonComponent: DialogButtonComponent) {
        this.cancelTextRes = dialogButtonComponent.titleResId
        this.cancelClick = dialogButtonComponent.onClickListener
    }

    fun setSecondaryButton(dialogButtonComponent: DialogButtonComponent) {
        this.confirmTextRes = dialogButtonComponent.titleResId
        this.confirmClick = dialogButtonComponent.onClickListener
    }

    fun setMessageResId(messageResId: Int) {
        this.messageRes = messageResId
    }

    fun setTitleResId(titleResId: Int) {
        this.titleRes = titleResId
    }

    /**
     * Resets to a fixed icon resource, not to having no icon.
     */
    fun resetIconResId() {
        this.topIconRes = 2131231658
    }
}
