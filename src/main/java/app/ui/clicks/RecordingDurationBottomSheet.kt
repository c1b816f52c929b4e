/*
 * Shows a bottom sheet that opens fully expanded and, depending on a boolean argument, either
 * offers an item list for basic users or offers only dismiss actions. The host sets
 * onSelectCallback and onDismissCallback before showing it. A selection runs onSelectCallback and
 * then dismisses, which runs onDismissCallback, so both fire in that order.
 */
package app.ui.clicks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view2.makeGone
import app.view2.makeVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.NavigationListBinding

class RecordingDurationBottomSheet : BottomSheetDialogFragment() {

    var onSelectCallback: (() -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Assigned in onCreateView; any read before that throws because the property is lateinit.
     */
    lateinit var binding: NavigationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place when the dialog is built later.
        setStyle(STYLE_NORMAL, 2132082996)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached to container here; the fragment machinery adds the returned
        // view itself.
        binding    = NavigationListBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one after a selection and the one from the close
        // button.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The window exists by resume, so the animations are applied here, again on each resume.
        dialog?.window?.setWindowAnimations(2132083958)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.let {
            (it as BottomSheetDialog).behavior.apply {
                // Opens expanded; with skipCollapsed false, a downward drag can stop at the
                // collapsed state instead of hiding the sheet.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = true
                skipCollapsed = false
            }

        }

        with(binding) {
            navigation.showCloseTextButton()
            navigation.setCloseTextButtonClick {
                this@RecordingDurationBottomSheet.dismiss()
            }
            // With no arguments or no such key the sheet shows the non-basic layout. The item list is
            // the basic user's upgrade entry.
            val isBasicUserDurationPage = arguments?.getBoolean("ARGUMENT_DURATION_PAGE_IS_BASIC_USER") ?: false
            if (isBasicUserDurationPage) {
                itemList.makeVisible()
                itemList.setOnClickListener {
                    onSelectCallback?.invoke()
                    dismiss()
                }
            } else {
                itemList.makeGone()
                // In this layout only the title text and the close button dismiss; the basic
                // layout sets no listener on the title.
                titleText.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
