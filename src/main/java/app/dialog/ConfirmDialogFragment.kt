/*
 * Shows a confirmation dialog whose title, message and buttons come from properties set before
 * show. onCreateDialog reads those properties once to fill the binding, so changing them
 * afterwards does not change a dialog that is already built. Each button is shown only when both
 * its string resource and its action are set. The cancel action is also captured for back-press
 * and outside-touch cancellation, and onDismissListener runs on every dismissal. Alias properties
 * write the same fields under other names.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.StatTextsBaseBinding
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor
import app.listeners.MultiActionClickListener2
import app.locale.LocaleHelper
import app.support2.UiHelper.Companion.intDpToPx
import app.view2.makeGone
import app.view2.makeVisible

class ConfirmDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StatTextsBaseBinding

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null
    /**
     * Captured from onCancel when the dialog is built, so a cancel runs the action the dialog was
     * built with even if onCancel is reassigned later; it stays null until onCreateDialog runs.
     */
    private var pendingCancel: (() -> Unit)? = null

    /**
     * Plain-text message, used only while messageRes is null; newInstance is where it gets set.
     */
    private var message: String? = null

    @StringRes
    var titleRes: Int? = null

    @StringRes
    var messageRes: Int? = null

    @StringRes
    var confirmRes: Int? = null

    @StringRes
    var cancelRes: Int? = null

    // The names the paywall and engine dialogs set: message, confirm text, confirm and cancel actions.
    var messageResId: Int?
        get() = messageRes
        set(value) { messageRes = value }
    var buttonTextResId: Int?
        get() = confirmRes
        set(value) { confirmRes = value }
    /**
     * The setter wraps the action so that its result is discarded and it fits () -> Unit. Reading
     * the property back returns that wrapper, not the lambda that was passed in.
     */
    var onConfirmClick: (() -> Any?)?
        get() = onConfirm
        set(value) { onConfirm = value?.let { action -> { action(); Unit } } }
    /** The action of the confirm fragment's one button (showConfirmFragment shows it as the cancel button). */
    var confirmAction: (() -> Unit)?
        get() = onCancel
        set(value) { onCancel = value }
    /**
     * Like confirmAction, this is another name for onCancel, so setting either one replaces the
     * same action.
     */
    var onClickListener: (() -> Unit)?
        get() = onCancel
        set(value) { onCancel = value }

    private fun resolveString(textRes: Int): String {
        // Each string goes through the context LocaleHelper.applyLocale returns, not through the
        // fragment's own resources.
        val localeContext = LocaleHelper.applyLocale(requireContext())
        return localeContext.getString(textRes)
    }

    /**
     * The captured cancel action runs before super handles the cancel, so it fires ahead of the
     * dismissal that follows.
     */
    override fun onCancel(dialog: DialogInterface) {
        pendingCancel?.invoke()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = StatTextsBaseBinding.inflate(layoutInflater, null, false)
        val builder = AlertDialog.Builder(requireContext()).setView(binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(2131232119)
        }

        dialog.setCanceledOnTouchOutside(true)

        // A missing title leaves the title view visible with empty text, while a missing message
        // hides its view.
        binding.labelFour.text = titleRes?.let { resolveString(it) } ?: ""

        // messageRes takes precedence over message. When neither yields any text, the message view
        // is removed from the layout.
        val messageText = if (messageRes == null) message.orEmpty() else resolveString(messageRes!!)
        if (messageText.isEmpty()) {
            binding.labelThree.makeGone()
        } else {
            binding.labelThree.text = messageText
            binding.labelThree.makeVisible()
        }

        // The local copies let the null checks smart-cast the mutable properties and fix the exact
        // values the click listeners capture.
        val confirmRes = confirmRes
        val onConfirm = onConfirm
        if (confirmRes != null && onConfirm != null) {
            binding.gfBmDialogConfirm.makeVisible()
            binding.gfBmDialogConfirm.text = resolveString(confirmRes)
            binding.gfBmDialogConfirm.setOnClickListener(MultiActionClickListener2(21, this, onConfirm))
        } else {
            binding.gfBmDialogConfirm.makeGone()
        }

        // If onCancel is set but cancelRes is null, the cancel button stays hidden, yet the action
        // still runs on cancellation through pendingCancel.
        val cancelRes = cancelRes
        val onCancel = onCancel
        if (cancelRes != null && onCancel != null) {
            binding.gfBmDialogCancel.makeVisible()
            binding.gfBmDialogCancel.text = resolveString(cancelRes)
            binding.gfBmDialogCancel.setOnClickListener(MultiActionClickListener2(21, this, onCancel))
        } else {
            binding.gfBmDialogCancel.makeGone()
        }
        // Cancelling the dialog (back press / outside touch) runs the cancel action too
        pendingCancel = onCancel

        this.dialog?.setOnKeyListener(null)
        return dialog
    }

    /**
     * Runs onDismissListener for any dismissal of the dialog, before the fragment's own dismissal
     * handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Log.d("TAG_DEBUG", "dismiss dialog : $tag")
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog = dialog ?: return
        val window = dialog.window ?: return
        val param = window.attributes ?: return
        // Width comes from the whole physical display in the system resources, not from this
        // window. Example: on a 1080 px screen where 48dp is 144 px and 360dp is 1080 px, the
        // margin width is 936, which is under the cap, so the width is 936.
        val deviceWidth = Resources.getSystem().displayMetrics.widthPixels

        // Screen width minus 48dp of margin, capped at 360dp
        val d360 = intDpToPx(360, requireActivity())
        val margin = deviceWidth - intDpToPx(48, requireActivity())
        param.width = if (margin <= d360) margin else d360
        param.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = param
    }

    /**
     * Shows the dialog the same way as BaseDialogFragment: a state-loss-tolerant commit, with any
     * exception reported and not rethrown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }

    companion object {
        /** A dialog with a title, a plain message and both buttons, as the main screen builds it. */
        fun newInstance(
            confirmListener: () -> Unit,
            cancelListener: () -> Unit,
            titleResId: Int,
            message: String,
            confirmStringResId: Int,
            cancelStringResId: Int,
        ): ConfirmDialogFragment = ConfirmDialogFragment().apply {
            // Both buttons get a string and an action, so both are shown. The message is plain
            // text because messageRes stays null.
            onConfirm = confirmListener
            onCancel = cancelListener
            titleRes = titleResId
            this.message = message
            confirmRes = confirmStringResId
            cancelRes = cancelStringResId
        }
    }
}
