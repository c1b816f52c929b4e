/*
 * Shows a report-reason picker as a title-less AlertDialog around an inflated radio-group layout,
 * and checks the radio button that matches the current reason. Touching outside the dialog does
 * not close it. Each text view gets a click helper built with a numeric kind, and that helper
 * decides what a press does. Set reason before the dialog is created, because this code reads it
 * only here.
 */
package app.community2

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.databinding.RadioGroupBinding
import app.listeners.ClickDispatcher
import report.ReportReason
import app.ui.click.ClickHandler
import kr.co.jaltabex.zenlevik.R
import pelralin.TaskRunnable

class ReportReasonDialog : DialogFragment() {

    lateinit var binding: RadioGroupBinding

    /** Runs when the dialog is closed without sending (the cancel button). */
    var onConfirm: (() -> Unit)? = null
    var reason : ReportReason = ReportReason.SPAM // default
    /** Takes the reason checked when the send button is pressed. */
    var onCancelCallback: ((ReportReason) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = RadioGroupBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawableResource(R.drawable.round_9dp_fill_white)
        }

        binding.textView2.post(TaskRunnable(binding, 19))
        binding.textView1.setOnClickListener(ClickHandler(this, 11))
        binding.textView2.setOnClickListener(ClickDispatcher(16, binding, this))

        // check the radio button of the current reason
        when (reason.ordinal) {
            0 -> binding.radioButton5.isChecked = true
            1 -> binding.radioButton1.isChecked = true
            2 -> binding.radioButton2.isChecked = true
            3 -> binding.radioButton3.isChecked = true
            4 -> binding.radioButton4.isChecked = true
        }

        return dialog
    }

}
