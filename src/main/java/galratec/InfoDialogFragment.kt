/*
 * Shows an untitled, rounded AlertDialog holding an AbstractTitleBinding layout that a touch
 * outside cannot dismiss; a click on titleText goes to a DispatchClickListener with code 14, and
 * every dismissal runs onDismissCallback.
 */
package galratec

import kr.co.jaltabex.zenlevik.R
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.click.DispatchClickListener
import app.databinding.AbstractTitleBinding

class InfoDialogFragment : DialogFragment() {
    lateinit var binding: AbstractTitleBinding
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated inside onCreateDialog, so binding is only usable once the dialog has been
        // built.
        binding = AbstractTitleBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                setCanceledOnTouchOutside(false)
                this.window?.run {
                    requestFeature(Window.FEATURE_NO_TITLE)
                    setBackgroundDrawableResource(R.drawable.galratec_dialog_background_rounded)
                }
                binding.titleText.setOnClickListener(DispatchClickListener(this@InfoDialogFragment, 14))
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
