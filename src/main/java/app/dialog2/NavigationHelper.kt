/*
 * Shows a two-choice dialog: a data-bound layout placed in an AlertDialog whose window has a
 * transparent background. Each text view sends its click to a listener built from this fragment
 * and a code, 10 for the first and 7 for the second. Dismissal runs dismissCallback before the
 * superclass dismiss logic. show adds the fragment with a state-loss-tolerant commit and reports
 * failures instead of throwing.
 */
package app.dialog2

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.action.ActionClickListener2
import app.action.MultiActionRunnable
import app.databinding.TwoTextBinding
import app.listener.ClickRouter
import app.listeners.ScreenActionRunner
import app.support2.UiHelper
import kr.co.jaltabex.zenlevik.R
import kr.co.jaltabex.zenlevik.data.firebase.FirebaseCrashlyticsAccessor

class NavigationHelper : DialogFragment() {

    lateinit var binding: TwoTextBinding

    var dismissCallback: MultiActionRunnable? = null
    var contentCallback: ScreenActionRunner? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated with no parent because setView on the builder attaches the root to the dialog.
        binding = DataBindingUtil.inflate<TwoTextBinding>(layoutInflater, R.layout.two_text, null, false, null)
        val builder = AlertDialog.Builder(activity ?: throw IllegalStateException("Activity cannot be null")).setView(binding.root)

        val dialog = builder.create()

        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.apply {
            requestFeature(1)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        binding.textFirst.setOnClickListener(ClickRouter(this, 10))
        binding.textSecond.setOnClickListener(ActionClickListener2(this, 7))

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss, so it sees the fragment before its removal.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The width is the full system display width minus 48dp, for example 1080 - 144 = 936px at
        // density 3, and is reapplied on every resume.
        dialog?.window?.setLayout(Resources.getSystem().displayMetrics.widthPixels - UiHelper.intDpToPx(48, requireActivity()), -2)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            // Allowing state loss lets show run after the host saved its state, but the added
            // fragment may then be missing after a restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlyticsAccessor.reportWithException(e)
        }
    }
}
