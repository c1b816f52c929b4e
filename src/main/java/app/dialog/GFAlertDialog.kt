package app.dialog

import androidx.core.content.ContextCompat

/**
 * The common dialog under the builder names the swing image screen sets: a top icon or image, a
 * title and content, a positive and a negative button, and a main button ([loadingBtnTextId],
 * [onLoadingBtn]) in the centre slot.
 */
class GFAlertDialog : CommonDialogFragment() {

    var iconResourceId: Int?
        get() = topIconRes
        set(value) { topIconRes = value }

    var imageResourceId: Int?
        get() = topImageRes
        set(value) { topImageRes = value }

    /** A colour resource behind the top icon. */
    var image: Int? = null

    var loadingBtnTextId: Int?
        get() = centerConfirmTextRes
        set(value) { centerConfirmTextRes = value }

    var onLoadingBtn: (() -> Unit)?
        get() = centerConfirmClick
        set(value) { centerConfirmClick = value }

    private var iconSizeDp: Int? = null

    fun titleResourceId(resId: Int) { titleRes = resId }

    fun contentResourceId(resId: Int) { messageRes = resId }

    fun positiveBtn(button: DialogButton) {
        confirmTextRes = button.text
        confirmClick = button.onClick
    }

    fun negativeBtn(button: DialogButton) {
        cancelTextRes = button.text
        cancelClick = button.onClick
    }

    /** The top icon at its large size (the storage warning's). */
    fun applyIconSize() { iconSizeDp = 64 }

    override fun onStart() {
        super.onStart()
        image?.let { binding.gfDialogTopIcon.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
        iconSizeDp?.let {
            val px = app.support2.UiHelper.intDpToPx(it, requireContext())
            binding.gfDialogTopIcon.layoutParams = binding.gfDialogTopIcon.layoutParams.apply { width = px; height = px }
        }
    }
}
