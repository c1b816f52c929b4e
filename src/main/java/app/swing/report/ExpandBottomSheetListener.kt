/*
 * Once its dialog is shown, opens the bottom sheet fully expanded with a bottom shadow and keeps
 * the user from dragging it.
 */
package app.swing.report

import android.content.DialogInterface
import android.view.View
import app.R
import app.view2.setBottomShadow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is set on a dialog that is not a
        // BottomSheetDialog.
        val dialog = di as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        // Nothing changes if no view with the design_bottom_sheet id is found.
        bottomSheet?.let { view ->
            val params = view.layoutParams
            view.layoutParams = params
            view.setBottomShadow()

            val behavior = BottomSheetBehavior.from(view)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes hiding go straight from expanded to hidden without stopping at
            // the collapsed height.
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
    }
}
