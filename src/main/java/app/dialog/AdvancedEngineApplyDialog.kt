package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kr.co.jaltabex.zenlevik.R

/**
 * Tells the user that the advanced analysis engine now applies to them. Its one button closes it
 * and hands on to [dialogInteractionHandler] (the main screen's next step).
 */
class AdvancedEngineApplyDialog : DialogFragment() {

    var dialogInteractionHandler: Function0<Unit>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.advanced_engine_apply_description)
            .setPositiveButton(android.R.string.ok) { _, _ -> dialogInteractionHandler?.invoke() }
            .create()
}
