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
}
