/*
 * When the bottom sheet dialog appears, routes touches on its container_size view to a
 * DispatchingTouchListener built with the owning category dialog and code 1; a
 * non-BottomSheetDialog throws on the cast.
 */
package galratec

import kr.co.jaltabex.zenlevik.R
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import zenlevik.ui.listener.DispatchingTouchListener

class BottomSheetShowListener(private val owner: GalraTecCategoryDialog) : DialogInterface.OnShowListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        val bottomSheet: View? = d.findViewById(R.id.container_size)

        bottomSheet?.setOnTouchListener(DispatchingTouchListener(owner, 1))
    }
}
