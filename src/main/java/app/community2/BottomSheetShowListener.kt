/*
 * Once a dialog is shown, finds the Material bottom-sheet container view and gives it a
 * TouchDispatchListener built from the sheet and kind 1.
 */
package app.community2

import android.content.DialogInterface
import android.view.View
import app.ui.component.TouchDispatchListener
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val sheet: SydeTroMoreSheet,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // The cast throws for any dialog that is not a BottomSheetDialog.
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.setOnTouchListener(TouchDispatchListener(sheet, 1))
    }
}
